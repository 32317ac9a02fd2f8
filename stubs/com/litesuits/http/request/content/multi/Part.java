// Stands in for the part base of LiteHttp's multipart body (com.litesuits.http.request.content.multi).
package com.litesuits.http.request.content.multi;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;

abstract class Part {

    final String key;

    Part(String key) {
        this.key = key;
    }

    /** The part's header lines after Content-Disposition's name, each ending in CRLF. */
    abstract String headers();

    abstract void writeContent(OutputStream out) throws IOException;

    void writeTo(OutputStream out) throws IOException {
        out.write(("Content-Disposition: form-data; name=\"" + key + "\"" + headers() + "\r\n")
                .getBytes(StandardCharsets.UTF_8));
        writeContent(out);
        out.write("\r\n".getBytes(StandardCharsets.UTF_8));
    }
}
