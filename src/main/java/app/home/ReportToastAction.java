/*
 * Report-success callback that shows a short toast with a fixed message, using the context of the
 * home fragment reached through the outer listener chain.
 */
package app.home;

import android.widget.Toast;

public final class ReportToastAction extends s.o.c.h implements s.o.b.a<s.j> {
  public final ReportBodyCallback outer;

  @Override
  public s.j invoke() {
    Toast.makeText(this.outer.listener.owner.fragment.getContext(),
        "신고되었습니다.", Toast.LENGTH_SHORT).show();
    return s.j.a;
  }

  public ReportToastAction(ReportBodyCallback outer) {
    super(0);
    this.outer = outer;
  }
}
