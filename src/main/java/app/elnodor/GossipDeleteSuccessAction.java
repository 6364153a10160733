/*
 * Success callback for a gossip deletion: shows the deleted toast, calls z() on the fragment's
 * adapter (the same call used on swipe refresh), then dismisses the captured menu dialog.
 */
package app.elnodor;

import android.widget.Toast;

import xyz.dravanix.emotiontrashcan.R;
import xyz.dravanix.emotiontrashcan.ui.elnodor.ElnoDorFragment;

public final class GossipDeleteSuccessAction extends s.o.c.h implements s.o.b.a<s.j> {
    public final GossipDeleteDialogListener.GossipDeleteAction owner;

    @Override
    public s.j invoke() {
        Toast.makeText(owner.listener.owner.fragment.getContext(), owner.listener.owner
                .fragment.getString(R.string.deleted), Toast.LENGTH_SHORT).show();
        ElnoDorFragment.getAdapter(owner.listener.owner.fragment).z();
        owner.dialog.dismiss();
        return s.j.a;
    }

    public GossipDeleteSuccessAction(GossipDeleteDialogListener.GossipDeleteAction owner) {
        super(0);
        this.owner = owner;
    }
}
