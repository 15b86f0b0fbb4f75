package com.cymelor.antshort.base;

/**Base MVP 中的View接口
 */
public interface BaseView {
}
