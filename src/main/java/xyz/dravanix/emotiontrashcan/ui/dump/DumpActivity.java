/*
 * Screen for writing a text and posting it either as an emotion or as gossip. onCreate wires
 * everything: the DumpViewModel holds the signed-in user, the selected key seeded from the
 * item_type extra, and the exiled flag filled in asynchronously by the repository; two check boxes
 * plus the callback on emotionKey keep the selection and its colors in step; a text watcher flags
 * bodies over 1500 characters. Each dumpButton click shows the loading dialog and runs
 * dumpConsumer, which either refuses with a toast or builds an Emotion and hands it to the
 * repository with success and failure callbacks.
 */
package xyz.dravanix.emotiontrashcan.ui.dump;

import android.app.Activity;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.firebase.auth.FirebaseAuth;

import io.reactivex.exceptions.Exceptions;

import app.data.AdManager;
import app.data.EmotionRepository;
import app.data.EmotionSaveFailureListener;
import app.data.EmotionSaveSuccessListener;
import app.data.ProfanityFilter;
import app.data.PutGossipCompleteListener;
import app.data.PutGossipFailureListener;
import app.text.util.WhitespaceKt;
import app.ui.dialog.LoadingDialogFragment;
import app.ui.dump.DumpViewModel;
import app.ui.dump.EmotionPostHandler;

import java.util.HashMap;
import java.util.Objects;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

import o.b.c.h;
import o.p.e0;
import o.p.f0;
import o.p.u_2;

import p.d.b.b.l.i;
import p.d.b.b.l.k;
import p.d.d.p.r_2;

import s.j;
import s.o.b.l;

import unnamed.DumpFailureCallback;
import unnamed.DumpSuccessCallback;

import util.context.extensions.ContextExtensions;

import xyz.dravanix.emotiontrashcan.EmotionApplication;
import xyz.dravanix.emotiontrashcan.R;
import xyz.dravanix.emotiontrashcan.model.Emotion;

public final class DumpActivity extends h {
   /**
    * Set once in onCreate and read by the inner callbacks and by DumpCheckListener through
    * getViewModel.
    */
   public DumpViewModel viewModel;
   public HashMap viewCache;
   /**
    * Receives the click observer at the end of onCreate.
    */
   public final q.c.n.a disposables = new q.c.n.a();

   @Override
   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      this.setContentView(R.layout.activity_dump);
      this.P((Toolbar)this.findCachedView(xyz.dravanix.emotiontrashcan.R.id.toolbar));
      o.b.c.a actionBar = this.L();
      if (actionBar != null) {
         actionBar.r("감정 버리기");
         actionBar.m(true);
      }

      e0 model = new f0(this).a(DumpViewModel.class);
      DumpViewModel dumpViewModel = this.viewModel = (DumpViewModel) model;
      FirebaseAuth auth = FirebaseAuth.getInstance();
      // A null user here later posts with an empty user id.
      dumpViewModel.user = auth.f;

      String itemType = this.getIntent().getStringExtra("item_type");
      // A missing extra defaults to "emotion"; any other string is stored as given and leaves both
      // boxes unchecked.
      this.viewModel.emotionKey.l(itemType == null ? "emotion" : itemType);

      final class ExileFlagCallback extends s.o.c.h implements l<Boolean, j> {
         @Override
         public Object d(Object flag) {
            boolean value = (Boolean) flag;
            // While the repository's exile flag is true, the dump button shows exile_guide
            // instead of posting.
            DumpActivity.getViewModel(DumpActivity.this).exiled = value;
            return j.a;
         }

         public ExileFlagCallback() {
            super(1);
         }
      }
      ExileFlagCallback exileFlagCallback = new ExileFlagCallback();
      // The flag arrives later through the callback; until then exiled keeps the value the view
      // model starts with.
      this.viewModel.repository.loadExileFlag(exileFlagCallback);

      AdManager.initialize(AdManager.INSTANCE, this, DumpActivity.class.getName(), null, 4);
      AdRequest request = new AdRequest.Builder().build();
      ((AdView)this.findCachedView(xyz.dravanix.emotiontrashcan.R.id.dumpBannerAd)).loadAd(request);

      // Checking the initial box here, before the listeners below are attached, keeps this first
      // setChecked from reaching DumpCheckListener.
      String initialKey = this.viewModel.emotionKey.d();
      if (initialKey != null) {
          CheckBox checkBox;
          // A hashCode match only selects the case; the equals call decides, so a string with a
          // colliding hash still checks nothing.
          switch(initialKey.hashCode()) {
          case -1624760229:
              if (initialKey.equals("emotion")) {
                  checkBox = (CheckBox)this.findCachedView(xyz.dravanix.emotiontrashcan.R.id.emotionButton);
                  checkBox.setChecked(true);
              }
              break;
          case -1240114065:
              if (initialKey.equals("gossip")) {
                  checkBox = (CheckBox)this.findCachedView(xyz.dravanix.emotiontrashcan.R.id.gossipButton);
                  checkBox.setChecked(true);
              }
          }
      }

      ((CheckBox)this.findCachedView(xyz.dravanix.emotiontrashcan.R.id.emotionButton)).setOnCheckedChangeListener(new DumpCheckListener(0, this));
      ((CheckBox)this.findCachedView(xyz.dravanix.emotiontrashcan.R.id.gossipButton)).setOnCheckedChangeListener(new DumpCheckListener(1, this));

      // Each key delivered re-applies both checked states and colors: the chosen box white, the
      // other textLightBlack. The setChecked calls re-enter DumpCheckListener, but every nested
      // write carries the same key; for "gossip", unchecking emotion (mode 0, false) and checking
      // gossip (mode 1, true) both store "gossip".
      this.viewModel.emotionKey.f(this, new u_2<String>() {
         @Override
         public void d(String it) {
            if (it != null) {
                CheckBox checkBox;
                switch(it.hashCode()) {
                case -1624760229:
                    if (it.equals("emotion")) {
                        checkBox = (CheckBox)DumpActivity.this.findCachedView(xyz.dravanix.emotiontrashcan.R.id.emotionButton);
                        checkBox.setChecked(true);
                        checkBox = (CheckBox)DumpActivity.this.findCachedView(xyz.dravanix.emotiontrashcan.R.id.gossipButton);
                        checkBox.setChecked(false);
                        checkBox = (CheckBox)DumpActivity.this.findCachedView(xyz.dravanix.emotiontrashcan.R.id.emotionButton);
                        checkBox.setTextColor(DumpActivity.this.getColor(R.color.white));
                        checkBox = (CheckBox)DumpActivity.this.findCachedView(xyz.dravanix.emotiontrashcan.R.id.gossipButton);
                        checkBox.setTextColor(DumpActivity.this.getColor(R.color.textLightBlack));
                    }
                    break;
                case -1240114065:
                    if (it.equals("gossip")) {
                        checkBox = (CheckBox)DumpActivity.this.findCachedView(xyz.dravanix.emotiontrashcan.R.id.emotionButton);
                        checkBox.setChecked(false);
                        checkBox = (CheckBox)DumpActivity.this.findCachedView(xyz.dravanix.emotiontrashcan.R.id.gossipButton);
                        checkBox.setChecked(true);
                        checkBox = (CheckBox)DumpActivity.this.findCachedView(xyz.dravanix.emotiontrashcan.R.id.emotionButton);
                        checkBox.setTextColor(DumpActivity.this.getColor(R.color.textLightBlack));
                        checkBox = (CheckBox)DumpActivity.this.findCachedView(xyz.dravanix.emotiontrashcan.R.id.gossipButton);
                        checkBox.setTextColor(DumpActivity.this.getColor(R.color.white));
                    }
                }
            }
         }
      });

      final LoadingDialogFragment loadingDialog = new LoadingDialogFragment();
      TextView bodyView = (TextInputEditText)this.findCachedView(xyz.dravanix.emotiontrashcan.R.id.dumpBodyEditText);
      // The error set here is what dumpConsumer later reads to refuse long bodies: 1501 characters
      // sets it, deleting back to 1500 clears it.
      bodyView.addTextChangedListener(new TextWatcher() {
         @Override
         public void afterTextChanged(Editable s) {
            if (s != null) {
                EditText bodyEditText;
                if (s.length() > 1500) {
                    bodyEditText = (TextInputEditText)DumpActivity.this.findCachedView(xyz.dravanix.emotiontrashcan.R.id.dumpBodyEditText);
                    bodyEditText.setError("1500자 이내로 작성해주세");
                } else {
                    bodyEditText = (TextInputEditText)DumpActivity.this.findCachedView(xyz.dravanix.emotiontrashcan.R.id.dumpBodyEditText);
                    bodyEditText.setError(null);
                }
            }
         }

         @Override
         public void beforeTextChanged(CharSequence s, int start, int count, int after) {
         }

         @Override
         public void onTextChanged(CharSequence s, int start, int before, int count) {
         }
      });

      Button dumpButton = (Button)this.findCachedView(xyz.dravanix.emotiontrashcan.R.id.dumpButton);
      // Clicks pass through d with a 300 ms window before reaching the chain built below.
      q.c.d_2 clicks = new p.e.a.a.a(dumpButton).d(300L, TimeUnit.MILLISECONDS);
      // Shows the shared loading dialog; it goes into the outermost wrapper built below.
      q.c.p.c showLoading = new q.c.p.c() {
         @Override
         public void a(Object it) {
            loadingDialog.L0(DumpActivity.this.G(), LoadingDialogFragment.class.getName());
         }
      };
      q.c.p.c emptyConsumer = q.c.q.b.a.c;
      q.c.p.a emptyAction = q.c.q.b.a.b;
      // Shares loadingDialog with dumpConsumer, so both make the same I0(false, false) call.
      DumpResetAction resetAction = new DumpResetAction(loadingDialog);
      q.c.p.c dumpConsumer = new DumpPostAction(this, loadingDialog) {
         @Override
         public void a(Object it) {
            TextInputEditText bodyEditText = (TextInputEditText)DumpActivity.this.findCachedView(xyz.dravanix.emotiontrashcan.R.id.dumpBodyEditText);
            CharSequence text = bodyEditText.getText();
            Activity activity;
            String msg;
            // Checks run in this order and the first failure picks the toast: empty body, body
            // flagged by the text watcher, exiled user, then the two-minute limit.
            if (text == null || text.length() == 0) {
               activity = DumpActivity.this;
               msg = activity.getString(R.string.toast_write_body);
            } else if (bodyEditText.getError() != null) {
               activity = DumpActivity.this;
               msg = "1500자 이내로 작성해주세요";
            } else if (DumpActivity.getViewModel(DumpActivity.this).exiled) {
               activity = DumpActivity.this;
               msg = activity.getString(R.string.exile_guide);
            } else {
               // The application preferences hold last_dump; this handler only reads it, except
               // for the reset on a negative gap.
               EmotionApplication application = ContextExtensions.getEmotionApplication(DumpActivity.this);
               // Posting is allowed only when more than two minutes passed since the last dump.
               if (System.currentTimeMillis() - application.getPreferences().getLong("last_dump", 0L) > 120000L) {
                  EmotionPostHandler postHandler = new EmotionPostHandler(this);
                  TextInputEditText bodyInput = (TextInputEditText)DumpActivity.this.findCachedView(xyz.dravanix.emotiontrashcan.R.id.dumpBodyEditText);
                  // Text is cleaned by removeDuplicateLinesAndSpaces first, and replaceAbuse then
                  // runs on that result before the Emotion is built.
                  String body = ProfanityFilter.replaceAbuse(WhitespaceKt.removeDuplicateLinesAndSpaces(String.valueOf(bodyInput.getText())));
                  String emotionKey = DumpActivity.getViewModel(DumpActivity.this).emotionKey.d();
                  // A null key returns with neither a toast nor the I0 call below.
                  if (emotionKey == null) {
                     return;
                  }

                  switch(emotionKey.hashCode()) {
                  case -1624760229:
                     if (emotionKey.equals("emotion")) {
                        DumpViewModel dumpViewModel = DumpActivity.getViewModel(DumpActivity.this);
                        DumpSuccessCallback onSuccess = new DumpSuccessCallback(0, this, postHandler);
                        DumpFailureCallback onFailure = new DumpFailureCallback(0, this);
                        r_2 user = dumpViewModel.user;
                        String userId;
                        // Falls back to an empty id when there is no user or e0() returns null.
                        if (user == null || (userId = user.e0()) == null) {
                           userId = "";
                        }

                        Emotion emotion = new Emotion(body, userId);
                        EmotionRepository repository = dumpViewModel.repository;
                        // The write uses "emotions" and the emotion's own id; the gossip branch
                        // differs only in "gossip", its listener classes and callback mode 1.
                        i<Void> task = repository.firestore.a("emotions").j(emotion.getId()).d(emotion);
                        EmotionSaveSuccessListener successListener = new EmotionSaveSuccessListener<>(onSuccess, emotion);
                        // The cast requires the returned task to be a p.d.b.b.l.f0; both listeners
                        // are attached on executor k.a.
                        p.d.b.b.l.f0 taskImpl = (p.d.b.b.l.f0) task;
                        Executor executor = k.a;
                        taskImpl.b(executor, successListener);
                        taskImpl.c(executor, new EmotionSaveFailureListener(onFailure));
                     }
                     // Posting branches return here, skipping the refusal toast and the I0 call at
                     // the end.
                     return;
                  case -1240114065:
                     if (emotionKey.equals("gossip")) {
                        DumpViewModel dumpViewModel = DumpActivity.getViewModel(DumpActivity.this);
                        DumpSuccessCallback onSuccess = new DumpSuccessCallback(1, this, postHandler);
                        DumpFailureCallback onFailure = new DumpFailureCallback(1, this);
                        r_2 user = dumpViewModel.user;
                        String userId;
                        if (user == null || (userId = user.e0()) == null) {
                           userId = "";
                        }

                        Emotion emotion = new Emotion(body, userId);
                        EmotionRepository repository = dumpViewModel.repository;
                        i<Void> task = repository.firestore.a("gossip").j(emotion.getId()).d(emotion);
                        PutGossipCompleteListener completeListener = new PutGossipCompleteListener<>(onSuccess, emotion);
                        p.d.b.b.l.f0 taskImpl = (p.d.b.b.l.f0) task;
                        Executor executor = k.a;
                        taskImpl.b(executor, completeListener);
                        taskImpl.c(executor, new PutGossipFailureListener(onFailure));
                     }
                     return;
                  default:
                     return;
                  }
               }

               activity = DumpActivity.this;
               Object[] args = new Object[1];
               EmotionApplication app = ContextExtensions.getEmotionApplication(activity);
               // Recomputed here for the message.
               long elapsed = System.currentTimeMillis() - app.getPreferences().getLong("last_dump", 0L);
               int secondsLeft;
               // A negative gap means last_dump lies ahead of the clock; it is reset to 0 so the
               // next click passes, and 0 seconds is shown.
               if (elapsed < 0L) {
                  app.getPreferences().edit().putLong("last_dump", 0L).apply();
                  secondsLeft = 0;
               } else {
                  // For example 45,300 ms elapsed gives 45 whole seconds and 75 left; exactly
                  // 120,000 ms fails the > check above yet shows 0.
                  secondsLeft = 120 - (int) (elapsed / 1000);
               }
               args[0] = secondsLeft;
               msg = activity.getString(R.string.dump_too_fast_guide, args);
            }

            // A refused post leaves the screen usable: the loading dialog goes.
            loadingDialog.I0(false, false);
            Toast toast = Toast.makeText(activity, msg, Toast.LENGTH_SHORT);
            toast.show();
         }
      };
      DumpClickErrorLogger onError = DumpClickErrorLogger.instance;
      // dumpConsumer handles each click, DumpClickErrorLogger handles errors, and the remaining
      // slots get the empty action and consumer.
      q.c.q.d.c observer = new q.c.q.d.c<>(dumpConsumer, onError, emptyAction, emptyConsumer);
      Objects.requireNonNull(observer, "observer is null");
      try {
         // Layers from the inside out: observer, then resetAction through q.c.q.e.b.b, then
         // showLoading through q.c.q.e.b.c, which is what clicks.b subscribes.
         q.c.q.e.b.b finallyObserver = new q.c.q.e.b.b<>(observer, resetAction);
         Objects.requireNonNull(finallyObserver, "observer is null");
         try {
            clicks.b(new q.c.q.e.b.c<>(finallyObserver, showLoading, emptyConsumer, emptyAction, emptyAction));
         } catch (NullPointerException e) {
            throw e;
         } catch (Throwable e) {
            Exceptions.throwIfFatal(e);
            q.c.s.a.J(e);
            NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
            npe.initCause(e);
            throw npe;
         }
      } catch (NullPointerException e) {
         throw e;
      } catch (Throwable e) {
         Exceptions.throwIfFatal(e);
         q.c.s.a.J(e);
         NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
         npe.initCause(e);
         throw npe;
      }

      // Registered only after a successful subscribe, since any failure above leaves by a throw.
      this.disposables.b(observer);
   }

   @Override
   public boolean onOptionsItemSelected(MenuItem item) {
      if (item.getItemId() == android.R.id.home) {
         // The home item calls k_3.b() and still falls through to the superclass.
         k_3.b();
      }

      return super.onOptionsItemSelected(item);
   }

   /**
    * Static accessor used by the inner classes and by DumpCheckListener.
    */
   public static final DumpViewModel getViewModel(DumpActivity activity) {
      return activity.viewModel;
   }

   // Looks up a view by id once and caches it for later calls.
   public View findCachedView(int id) {
      if (viewCache == null) {
         viewCache = new HashMap<>();
      }
      View view = (View) viewCache.get(id);
      // Null lookups are stored but read back as null, so a missing id is searched again on each
      // call.
      if (view == null) {
         view = findViewById(id);
         viewCache.put(id, view);
      }
      return view;
   }
}
