/*
 * Holds one t_2 string value, created from the string "emotion".
 */
package app.base;

import o.p.e0;
import o.p.t_2;

public final class EmotionSelectViewModel extends e0 {
    public final t_2<String> emotionLiveData = new t_2<>("emotion");
}
