package com.cymelor.antshort.bean;

/**
 * Reply to like and unlike. Only its arrival is used, so it holds no fields.
 */
public class Zanbean {
}
