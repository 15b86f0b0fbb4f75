package com.cymelor.antshort.bean;

/**
 * Reply to the head image change. Only its arrival is used, so it holds no fields.
 */
public class Headimgbean {
}
