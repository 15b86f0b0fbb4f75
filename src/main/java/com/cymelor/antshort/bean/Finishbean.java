package com.cymelor.antshort.bean;

/**
 * Reply to the purchase result report. Only its arrival is used, so it holds no fields.
 */
public class Finishbean {
}
