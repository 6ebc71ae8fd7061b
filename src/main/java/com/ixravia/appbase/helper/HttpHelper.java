package com.ixravia.appbase.helper;

import com.ixravia.appbase.entity.NameValuePair;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Makes HTTP requests through OkHttp.
 * The status code is returned, never thrown: only a failed connection throws IOException.
 */
public class HttpHelper {

    /**
     * Content type of the bodies sent by post and put
     */
    private static final MediaType FORM_URL_ENCODED = MediaType.parse("application/x-www-form-urlencoded");

    private static HttpHelper instance;

    private OkHttpClient okHttpClient;

    /**
     * Creates the shared instance on the first call; later calls return it.
     */
    public static synchronized HttpHelper getInstance() {
        if (instance == null) {
            instance = new HttpHelper();
        }

        return instance;
    }

    protected HttpHelper() {
    }

    /**
     * Sets the client used by the requests made from now on
     */
    public synchronized void setOkHttpClient(OkHttpClient okHttpClient) {
        this.okHttpClient = okHttpClient;
    }

    /**
     * The client is read on every request, so one set after this helper was handed out is still
     * used. A default client is created if none was set.
     */
    private synchronized OkHttpClient getOkHttpClient() {
        if (this.okHttpClient == null) {
            this.okHttpClient = new OkHttpClient();
        }

        return this.okHttpClient;
    }

    /***************
     * REQUESTS
     ***************/

    /**
     * @param etag    sent as If-None-Match when not null
     * @param headers may be null, and so may any of its elements
     */
    public HttpResponse get(String url, String etag, NameValuePair... headers) throws IOException {
        Request.Builder builder = new Request.Builder().url(url).get();
        if (etag != null) {
            builder.header("If-None-Match", etag);
        }

        return execute(builder, headers);
    }

    public HttpResponse get(String url, NameValuePair... headers) throws IOException {
        return get(url, (String) null, headers);
    }

    /**
     * @param body form-encoded body, such as "name=value&amp;other=value"
     */
    public HttpResponse post(String url, String body, NameValuePair... headers) throws IOException {
        return execute(new Request.Builder().url(url).post(RequestBody.create(FORM_URL_ENCODED, body)), headers);
    }

    /**
     * @param body form-encoded body, such as "name=value&amp;other=value"
     */
    public HttpResponse put(String url, String body, NameValuePair... headers) throws IOException {
        return execute(new Request.Builder().url(url).put(RequestBody.create(FORM_URL_ENCODED, body)), headers);
    }

    /**
     * Adds the headers, makes the request and reads the whole body, so the response is closed
     * before returning.
     */
    private HttpResponse execute(Request.Builder builder, NameValuePair... headers) throws IOException {
        if (headers != null) {
            for (NameValuePair header : headers) {
                if (header != null) {
                    builder.addHeader(header.getName(), header.getValue());
                }
            }
        }

        try (Response response = getOkHttpClient().newCall(builder.build()).execute()) {
            // Only a 2xx body is handed on; any other status gives a null stream
            InputStream stream = null;
            if (response.isSuccessful()) {
                stream = new ByteArrayInputStream(response.body().bytes());
            }

            return new HttpResponse(stream, response.code(), response.header("ETag"));
        }
    }

    /**
     * Result of a request
     */
    public static class HttpResponse {

        /**
         * The buffered body of a 2xx response, null for any other status
         */
        public final InputStream stream;

        /**
         * The HTTP status code
         */
        public final int code;

        /**
         * The ETag response header, or null
         */
        public final String etag;

        public HttpResponse(InputStream stream, int code, String etag) {
            this.stream = stream;
            this.code = code;
            this.etag = etag;
        }
    }
}
