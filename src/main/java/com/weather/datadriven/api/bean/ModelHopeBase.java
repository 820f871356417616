/*
 * A generic response wrapper. isSucceed compares code with 0, and getData returns data as parsed,
 * possibly null.
 */
package com.weather.datadriven.api.bean;

/** The API's envelope: a code (0 is success), a message and the data. */
public class ModelHopeBase<T> {
    public int code;
    public String msg;
    public T data;

    public boolean isSucceed() { return code == 0; }
    public T getData() { return data; }
}
