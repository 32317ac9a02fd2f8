// Stands in for LiteHttp's StringPart (com.litesuits.http.request.content.multi): a text field of a form.
package com.litesuits.http.request.content.multi;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;

public class StringPart extends Part {

    private final String value;

    public StringPart(String key, String value) {
        super(key);
        this.value = value;
    }

    @Override
    String headers() {
        return "\r\nContent-Type: text/plain; charset=utf-8\r\n";
    }

    @Override
    void writeContent(OutputStream out) throws IOException {
        out.write(value.getBytes(StandardCharsets.UTF_8));
    }
}
