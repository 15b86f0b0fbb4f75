package com.cymelor.antshort.bean;

/**
 * Reply to collect and uncollect. Only its arrival is used, so it holds no fields.
 */
public class Collectbean {
}
