package v.i0.a;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import p.d.f.i;
import p.d.f.x;

import t.j0;
import t.l0;

import v.c0;
import v.h;

public final class a extends h.a
{
    public final i a;

    public a(final i gson) {
        this.a = gson;
    }

    /**
     * The adapter is looked up for the declared type on every call; b turns outgoing values into
     * bodies.
     */
    @Override
    public h<?, j0> a(final Type type, final Annotation[] annotations, final Annotation[] otherAnnotations, final c0 owner) {
        x adapter = a.b(new p.d.f.b0.a<>(type));
        return new b<>(a, adapter);
    }

    /**
     * Same per-call lookup; c reads incoming bodies back into values.
     */
    @Override
    public h<l0, ?> b(final Type type, final Annotation[] annotations, final c0 owner) {
        x adapter = a.b(new p.d.f.b0.a<>(type));
        return new c<>(a, adapter);
    }
}
