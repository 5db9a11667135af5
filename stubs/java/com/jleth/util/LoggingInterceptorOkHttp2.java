// Stand-in for com.jleth.util.LoggingInterceptorOkHttp2: an OkHttp 2 interceptor that logs each request
// and response through the given Logger, as much as the LogLevel asks for.
package com.jleth.util;

import com.squareup.okhttp.Headers;
import com.squareup.okhttp.Interceptor;
import com.squareup.okhttp.MediaType;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.RequestBody;
import com.squareup.okhttp.Response;
import com.squareup.okhttp.ResponseBody;

import java.io.IOException;
import java.nio.charset.Charset;

import okio.Buffer;
import okio.BufferedSource;

public class LoggingInterceptorOkHttp2 implements Interceptor {

    private static final Charset UTF8 = Charset.forName("UTF-8");

    public interface Logger {
        void info(String message);
    }

    /** NONE logs nothing, BASIC the request and status lines, HEADERS adds headers, FULL adds text bodies. */
    public enum LogLevel {
        NONE, BASIC, HEADERS, FULL
    }

    private final Logger logger;
    private final LogLevel level;

    public LoggingInterceptorOkHttp2(Logger logger, LogLevel level) {
        this.logger = logger;
        this.level = level;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        if (level == LogLevel.NONE) {
            return chain.proceed(request);
        }
        boolean headers = level != LogLevel.BASIC;
        boolean bodies = level == LogLevel.FULL;

        RequestBody requestBody = request.body();
        logger.info("--> " + request.method() + " " + request.urlString());
        if (headers) {
            logHeaders(request.headers());
        }
        if (bodies && requestBody != null) {
            if (isText(requestBody.contentType())) {
                Buffer buffer = new Buffer();
                requestBody.writeTo(buffer);
                logger.info(buffer.readString(charset(requestBody.contentType())));
            } else {
                logger.info("(" + requestBody.contentLength() + "-byte body)");
            }
        }
        logger.info("--> END " + request.method());

        long start = System.nanoTime();
        Response response;
        try {
            response = chain.proceed(request);
        } catch (IOException e) {
            logger.info("<-- HTTP FAILED: " + e);
            throw e;
        }
        long tookMs = (System.nanoTime() - start) / 1000000L;
        logger.info("<-- " + response.code() + " " + response.message() + " "
                + response.request().urlString() + " (" + tookMs + "ms)");
        if (headers) {
            logHeaders(response.headers());
        }
        ResponseBody responseBody = response.body();
        if (bodies && responseBody != null) {
            if (isText(responseBody.contentType())) {
                // Read ahead into the source's buffer and log a copy, so the caller still gets the body.
                BufferedSource source = responseBody.source();
                source.request(Long.MAX_VALUE);
                logger.info(source.buffer().clone().readString(charset(responseBody.contentType())));
            } else {
                logger.info("(" + responseBody.contentLength() + "-byte body)");
            }
        }
        logger.info("<-- END HTTP");
        return response;
    }

    private void logHeaders(Headers headers) {
        for (int i = 0; i < headers.size(); i++) {
            logger.info(headers.name(i) + ": " + headers.value(i));
        }
    }

    private static boolean isText(MediaType type) {
        if (type == null) {
            return true;
        }
        String subtype = type.subtype().toLowerCase();
        return "text".equals(type.type()) || subtype.contains("json") || subtype.contains("xml")
                || subtype.contains("form-urlencoded");
    }

    private static Charset charset(MediaType type) {
        return type == null ? UTF8 : type.charset(UTF8);
    }
}
