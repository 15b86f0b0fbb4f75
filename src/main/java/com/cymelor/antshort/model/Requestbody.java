/*
 * Wraps a string as an OkHttp request body typed application/json.
 */
package com.cymelor.antshort.model;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class Requestbody {
    public static RequestBody body(String s){
        return RequestBody.create(MediaType.parse("application/json"),s);
    }
}
