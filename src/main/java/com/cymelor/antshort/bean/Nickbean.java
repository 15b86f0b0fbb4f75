package com.cymelor.antshort.bean;

/**
 * Reply to the nickname change. Only its arrival is used, so it holds no fields.
 */
public class Nickbean {
}
