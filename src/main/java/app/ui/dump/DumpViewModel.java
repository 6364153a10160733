/*
 * Holds the dump screen's repository, user and exiled flag, with emotionKey starting at "emotion"
 * until it is changed.
 */
package app.ui.dump;

import app.data.EmotionRepository;

import o.p.e0;
import o.p.t_2;

import p.d.d.p.r_2;

public final class DumpViewModel extends e0 {
  public final EmotionRepository repository = new EmotionRepository();
  public final t_2<String> emotionKey = new t_2<>("emotion");
  public r_2 user;
  public boolean exiled;


}
