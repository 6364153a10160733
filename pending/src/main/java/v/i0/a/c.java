package v.i0.a;

import java.io.IOException;
import java.io.Reader;
import java.nio.charset.Charset;

import p.d.f.i;
import p.d.f.o_2;
import p.d.f.x;

import t.b0;
import t.l0;

import v.h;

public final class c<T> implements h
{
    public final i a_4;
    public final x<T> b_3;

    public c(final i gson, final x<T> adapter) {
        super();
        this.a_4 = gson;
        this.b_3 = adapter;
    }

    /**
     * Reads exactly one value; anything after it fails with o_2, and the body is closed whether
     * reading succeeds or throws.
     */
    @Override
    public Object a(final Object value) throws IOException {
        final l0 body = (l0) value;
        // Create the body's reader once, decoding with its declared charset or UTF-8
        Reader reader = body.f;
        if (reader == null) {
            u.h source = body.j();
            b0 contentType = body.d();
            Charset charset;
            if (contentType == null || (charset = contentType.a(s.t.a.a)) == null) {
                charset = s.t.a.a;
            }
            reader = new l0.a(source, charset);
            // Stored on the body so a later call reuses this reader instead of wrapping the source
            // again.
            body.f = reader;
        }
        final p.d.f.c0.a jsonReader = new p.d.f.c0.a(reader);
        jsonReader.g = false;
        Object result;
        try {
            result = this.b_3.a(jsonReader);
            if (jsonReader.A0() != p.d.f.c0.b.END_DOCUMENT) {
                throw new o_2("JSON document was not fully consumed.");
            }
        }
        finally {
            body.close();
        }
        return result;
    }
}
