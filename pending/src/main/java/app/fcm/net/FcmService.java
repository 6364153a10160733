package app.fcm.net;

import q.c.h;

import t.l0;

import v.j0.o_2;

import xyz.dravanix.emotiontrashcan.fcm.model.FcmRequest;

public interface FcmService {

    int INIT = init();

    static int init() {
        return 0;
    }

    @o_2("send")
    h<l0> sendMessage(@v.j0.a FcmRequest request);

    final class Companion {
        public static final Companion INSTANCE = new Companion();
    }

}
