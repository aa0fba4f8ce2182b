/*
 * Binds the chat_support layout, a ConstraintLayout root with ten required child views, among them
 * a RecyclerView, the app's own DotLoader, a text input, a toolbar and a CardView. inflate creates
 * the layout and passes the root to bind. bind looks each ID up in field order and throws at the
 * first one it cannot find, so a caller either gets every view or no binding at all.
 */
package com.dravirix.taskidriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravirix.taskidriver.R;
import com.dravirix.taskidriver.custom.dots.DotLoader;

public final class ChatSupportBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView chatRview;

  /**
   * A custom view class from the app's own package. The value found under the dots ID is cast to
   * DotLoader, so a view of another class under that ID fails at runtime with ClassCastException.
   */
  @NonNull
  public final DotLoader dots;

  @NonNull
  public final LinearLayout dotsLyt;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final AppCompatEditText messageEt;

  @NonNull
  public final ProgressBar progressbar;

  @NonNull
  public final CardView scrollToBottom;

  @NonNull
  public final AppCompatImageView sendBt;

  /**
   * This is the androidx.appcompat Toolbar, not android.widget.Toolbar, so the view under the
   * toolbar ID must be of the AppCompat class for the cast to hold.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppCompatTextView typingTv;

  /**
   * Parameters follow the same alphabetical order as the fields and the lookups in bind. Adding a
   * view means keeping this signature and the call in bind in step, since the arguments are
   * positional.
   */
  private ChatSupportBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView chatRview,
      @NonNull DotLoader dots, @NonNull LinearLayout dotsLyt, @NonNull LinearLayout linearLayout2,
      @NonNull AppCompatEditText messageEt, @NonNull ProgressBar progressbar,
      @NonNull CardView scrollToBottom, @NonNull AppCompatImageView sendBt,
      @NonNull Toolbar toolbar, @NonNull AppCompatTextView typingTv) {
    this.rootView = rootView;
    this.chatRview = chatRview;
    this.dots = dots;
    this.dotsLyt = dotsLyt;
    this.linearLayout2 = linearLayout2;
    this.messageEt = messageEt;
    this.progressbar = progressbar;
    this.scrollToBottom = scrollToBottom;
    this.sendBt = sendBt;
    this.toolbar = toolbar;
    this.typingTv = typingTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatSupportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatSupportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater returns the ConstraintLayout root rather than the parent, because false is
    // passed. The parent, if any, only shapes the root's layout params until the next step
    // attaches it.
    View root = inflater.inflate(R.layout.chat_support, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatSupportBinding bind(@NonNull View rootView) {
    // id always holds the ID most recently searched. If dots and toolbar are both missing, the
    // break after the dots lookup fires first, so the message names dots and the toolbar lookup
    // never runs.
    int id;
    missingId: {
      id = R.id.chat_rview;
      RecyclerView chatRview = ViewBindings.findChildViewById(rootView, id);
      if (chatRview == null) {
        break missingId;
      }

      id = R.id.dots;
      DotLoader dots = ViewBindings.findChildViewById(rootView, id);
      if (dots == null) {
        break missingId;
      }

      id = R.id.dots_lyt;
      LinearLayout dotsLyt = ViewBindings.findChildViewById(rootView, id);
      if (dotsLyt == null) {
        break missingId;
      }

      id = R.id.linearLayout2;
      LinearLayout linearLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout2 == null) {
        break missingId;
      }

      id = R.id.message_et;
      AppCompatEditText messageEt = ViewBindings.findChildViewById(rootView, id);
      if (messageEt == null) {
        break missingId;
      }

      id = R.id.progressbar;
      ProgressBar progressbar = ViewBindings.findChildViewById(rootView, id);
      if (progressbar == null) {
        break missingId;
      }

      id = R.id.scroll_to_bottom;
      CardView scrollToBottom = ViewBindings.findChildViewById(rootView, id);
      if (scrollToBottom == null) {
        break missingId;
      }

      id = R.id.send_bt;
      AppCompatImageView sendBt = ViewBindings.findChildViewById(rootView, id);
      if (sendBt == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.typing_tv;
      AppCompatTextView typingTv = ViewBindings.findChildViewById(rootView, id);
      if (typingTv == null) {
        break missingId;
      }

      // Runs only when all ten lookups succeed. The cast throws ClassCastException if the root is
      // not a ConstraintLayout.
      return new ChatSupportBinding((ConstraintLayout) rootView, chatRview, dots, dotsLyt,
          linearLayout2, messageEt, progressbar, scrollToBottom, sendBt, toolbar, typingTv);
    }
    // Resolves the failed ID to its resource name so the exception names the view instead of
    // showing a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
