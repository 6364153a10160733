/*
 * No-argument callback that runs an optional first callback and then onSuccess, so one step can be
 * chained in front of another.
 */
package app.home;

public final class ChainedAction extends s.o.c.h implements s.o.b.a<s.j> {
  public final s.o.b.a callback;
  public final s.o.b.a onSuccess;
  public final s.o.b.l onFailure;

  @Override
  public s.j invoke() {
    if (callback != null) {
      callback.invoke();
    }

    // onSuccess has no null check, so it must be non-null; callback may be null and is then
    // skipped.
    this.onSuccess.invoke();
    return s.j.a;
  }

  public ChainedAction(HomeViewModel viewModel, String emotionId, boolean isLiked, s.o.b.a callback, s.o.b.a onSuccess, s.o.b.l onFailure) {
    super(0);
    this.callback = callback;
    this.onSuccess = onSuccess;
    this.onFailure = onFailure;
  }
}
