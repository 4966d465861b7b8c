/*
 * Stand-in for the retrofit file converter (the library is not served): a response body is
 * streamed into the file that the request's savePath2016050433191 header names, with progress, and
 * the call answers that File.
 */
package com.cm.retrofit2.converter.file;

import com.cm.retrofit2.converter.file.body.ProgressResponseListener;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;
import retrofit2.Converter;
import retrofit2.Retrofit;

public class FileConverterFactory extends Converter.Factory {
    public static final String SAVE_PATH_HEADER = "savePath2016050433191";

    public static FileConverterFactory create() {
        return new FileConverterFactory();
    }

    /**
     * Writes each successful body whose request names a save path into that file, then answers the
     * path in place of the body.
     */
    public static Interceptor saveInterceptor(final ProgressResponseListener listener) {
        return chain -> {
            Request request = chain.request();
            String savePath = request.header(SAVE_PATH_HEADER);
            if (savePath == null) {
                return chain.proceed(request);
            }
            Response response = chain.proceed(request.newBuilder().removeHeader(SAVE_PATH_HEADER).build());
            if (!response.isSuccessful() || response.body() == null) {
                return response;
            }
            ResponseBody body = response.body();
            long total = body.contentLength(), read = 0;
            File file = new File(savePath);
            file.getParentFile().mkdirs();
            try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(file)) {
                byte[] buffer = new byte[8192];
                for (int n; (n = in.read(buffer)) != -1; ) {
                    out.write(buffer, 0, n);
                    read += n;
                    listener.onResponseProgress(read, total, false);
                }
            }
            listener.onResponseProgress(read, total, true);
            return response.newBuilder()
                    .body(ResponseBody.create(MediaType.parse("text/plain"), file.getAbsolutePath()))
                    .build();
        };
    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        if (type != File.class) {
            return null;
        }
        return (Converter<ResponseBody, File>) value -> new File(value.string());
    }
}
