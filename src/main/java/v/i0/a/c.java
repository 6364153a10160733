package v.i0.a;

import java.io.IOException;
import java.io.Reader;

import com.google.gson.Gson;
import com.google.gson.JsonIOException;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;

import okhttp3.ResponseBody;

import retrofit2.Converter;

public final class c<T> implements Converter
{
    public final Gson a_4;
    public final TypeAdapter<T> b_3;

    public c(final Gson gson, final TypeAdapter<T> adapter) {
        super();
        this.a_4 = gson;
        this.b_3 = adapter;
    }

    /**
     * Reads exactly one value; anything after it throws JsonIOException; the body is closed whether
     * reading succeeds or throws.
     */
    @Override
    public Object convert(final Object value) throws IOException {
        final ResponseBody body = (ResponseBody) value;
        // Create the body's reader once, decoding with its declared charset or UTF-8
        Reader reader = body.charStream();
        final JsonReader jsonReader = a_4.newJsonReader(reader);
        Object result;
        try {
            result = this.b_3.read(jsonReader);
            if (jsonReader.peek() != JsonToken.END_DOCUMENT) {
                throw new JsonIOException("JSON document was not fully consumed.");
            }
        }
        finally {
            body.close();
        }
        return result;
    }
}
