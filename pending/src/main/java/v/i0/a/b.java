package v.i0.a;

import java.io.IOException;
import java.io.OutputStreamWriter;
import java.nio.charset.Charset;

import p.d.f.i;
import p.d.f.x;

import t.b0;
import t.h0;

import u.e;
import u.f;

import v.h;

public final class b<T> implements h
{
    public static final b0 c;
    public static final Charset d;
    public final i a;
    public final x<T> b;

    static {
        c = b0.b("application/json; charset=UTF-8");
        d = Charset.forName("UTF-8");
    }

    public b(i gson, x<T> adapter) {
        super();
        this.a = gson;
        this.b = adapter;
    }

    /**
     * Writes the value through the adapter into an in-memory buffer as UTF-8 and returns it with
     * the JSON media type in c.
     */
    @Override
    public Object a(final Object value) throws IOException {
        final e buffer = new e();
        final OutputStreamWriter outputStreamWriter = new OutputStreamWriter(new f(buffer), d);
        final p.d.f.c0.c jsonWriter = new p.d.f.c0.c(outputStreamWriter);
        jsonWriter.m = false;
        this.b.b(jsonWriter, (T) value);
        // Closing flushes the characters the writer still buffers; reading the buffer before this
        // would lose them.
        jsonWriter.close();
        final b0 mediaType = c;
        final u.i content = buffer.t0();
        return new h0(content, mediaType);
    }
}
