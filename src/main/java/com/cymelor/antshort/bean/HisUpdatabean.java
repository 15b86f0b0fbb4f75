package com.cymelor.antshort.bean;

/**
 * Reply to the watch history update. Only its arrival is used, so it holds no fields.
 */
public class HisUpdatabean {
}
