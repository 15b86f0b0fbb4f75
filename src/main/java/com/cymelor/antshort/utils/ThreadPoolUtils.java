/*
 * Keeps one eagerly created, fixed-size thread pool behind a singleton and hands submitted
 * Runnables to it.
 */
package com.cymelor.antshort.utils;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * 线程池
 */
public class ThreadPoolUtils {


    private ExecutorService service;

    /**单例模式*/

    private ThreadPoolUtils(){
        //获取JVM可用处理器数量，创建相应大小的线程池
        service = Executors.newFixedThreadPool(Runtime.getRuntime().availableProcessors()*8);
    }

    private static final ThreadPoolUtils threadPool = new ThreadPoolUtils();

    public static ThreadPoolUtils getInstance(){
        return threadPool;
    }

    public void addTask(Runnable runnable){
        // The pool has eight threads per available processor, so 64 on an eight-core device. Extra
        // tasks wait in the pool's unbounded queue.
        service.execute(runnable);
    }
}
