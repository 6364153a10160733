/*
 * Retrofit interface whose sendMessage posts an FcmRequest body to send, relative to the base URL,
 * and yields the raw response body as a Single.
 */
package app.fcm.net;

import io.reactivex.Single;

import okhttp3.ResponseBody;

import retrofit2.http.Body;
import retrofit2.http.POST;

import xyz.dravanix.emotiontrashcan.fcm.model.FcmRequest;

public interface FcmService {

    int INIT = init();

    static int init() {
        return 0;
    }

    @POST("send")
    Single<ResponseBody> sendMessage(@Body FcmRequest request);

    final class Companion {
        public static final Companion INSTANCE = new Companion();
    }

}
