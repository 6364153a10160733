/*
 * Retrofit converter factory backed by one Gson instance: for each declared body type it resolves
 * a TypeAdapter and wraps it in b for request bodies or c for response bodies. Both converters
 * share the same Gson, so its writer and reader settings apply in both directions.
 */
package v.i0.a;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Converter;
import retrofit2.Retrofit;

public final class a extends Converter.Factory
{
    public final Gson a;

    public a(final Gson gson) {
        this.a = gson;
    }

    @Override
    public Converter<?, RequestBody> requestBodyConverter(final Type type, final Annotation[] annotations, final Annotation[] otherAnnotations, final Retrofit owner) {
        TypeAdapter adapter = a.getAdapter(TypeToken.get(type));
        return new b<>(a, adapter);
    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(final Type type, final Annotation[] annotations, final Retrofit owner) {
        TypeAdapter adapter = a.getAdapter(TypeToken.get(type));
        return new c<>(a, adapter);
    }
}
