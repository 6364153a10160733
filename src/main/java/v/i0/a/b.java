/*
 * Serializes a value into a JSON request body: the TypeAdapter writes through a Gson JsonWriter
 * into an OutputStreamWriter over an in-memory Buffer, and the bytes are then wrapped with the
 * fixed UTF-8 JSON media type.
 */
package v.i0.a;

import java.io.IOException;
import java.io.OutputStreamWriter;
import java.nio.charset.Charset;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonWriter;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import okio.Buffer;
import okio.ByteString;

import retrofit2.Converter;

public final class b<T> implements Converter
{
    public static final MediaType c;
    public static final Charset d;
    public final Gson a;
    public final TypeAdapter<T> b;

    static {
        c = MediaType.get("application/json; charset=UTF-8");
        d = Charset.forName("UTF-8");
    }

    public b(Gson gson, TypeAdapter<T> adapter) {
        super();
        this.a = gson;
        this.b = adapter;
    }

    @Override
    public Object convert(final Object value) throws IOException {
        final Buffer buffer = new Buffer();
        final OutputStreamWriter outputStreamWriter = new OutputStreamWriter(buffer.outputStream(), d);
        final JsonWriter jsonWriter = a.newJsonWriter(outputStreamWriter);
        this.b.write(jsonWriter, (T) value);
        // Closing the writer flushes the OutputStreamWriter into the buffer; reading the bytes
        // before this step can leave the body empty or cut short.
        jsonWriter.close();
        final MediaType mediaType = c;
        final ByteString content = buffer.readByteString();
        return RequestBody.create(mediaType, content);
    }
}
