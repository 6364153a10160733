package unnamed;

import android.widget.Toast;

import xyz.dravanix.emotiontrashcan.R;
import xyz.dravanix.emotiontrashcan.ui.dump.DumpPostAction;

/**
 * A post that could not be stored: the loading dialog goes and a message says so; the text stays
 * for another try. Kinds 0 (emotion) and 1 (gossip) behave alike.
 */
public final class DumpFailureCallback extends s.o.c.h implements s.o.b.l<Exception, s.j> {
    public final int kind;
    public final DumpPostAction postAction;

    public DumpFailureCallback(int kind, DumpPostAction postAction) {
        super(1);
        this.kind = kind;
        this.postAction = postAction;
    }

    @Override
    public Object d(Object exception) {
        postAction.loadingDialog.I0(false, false);
        Toast.makeText(postAction.activity, postAction.activity.getString(R.string.failed), Toast.LENGTH_SHORT).show();
        return s.j.a;
    }
}
