/*
 * Stand-in for the retrofit file converter's progress listener (the library is not served).
 */
package com.cm.retrofit2.converter.file.body;

public interface ProgressResponseListener {
    void onResponseProgress(long bytesRead, long contentLength, boolean done);
}
