/*
 * Wraps the faq_question_adapter layout as an immutable set of typed view references. Its
 * ConstraintLayout root holds an image, a question text, an answer text and an inner
 * ConstraintLayout. Creation goes through inflate, which delegates to bind, or through bind on an
 * existing root. bind resolves the four child ids in a fixed order and either returns a fully
 * populated holder or throws a NullPointerException naming the first id it could not find.
 */
package com.dravirix.taskidriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravirix.taskidriver.R;

public final class FaqQuestionAdapterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView appCompatImageView3;

  @NonNull
  public final AppCompatTextView faqAnswerTv;

  @NonNull
  public final AppCompatTextView faqQuestionTv;

  @NonNull
  public final ConstraintLayout questionLyt;

  /**
   * Only bind calls this, after all four lookups returned non-null views.
   */
  private FaqQuestionAdapterBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView appCompatImageView3, @NonNull AppCompatTextView faqAnswerTv,
      @NonNull AppCompatTextView faqQuestionTv, @NonNull ConstraintLayout questionLyt) {
    this.rootView = rootView;
    this.appCompatImageView3 = appCompatImageView3;
    this.faqAnswerTv = faqAnswerTv;
    this.faqQuestionTv = faqQuestionTv;
    this.questionLyt = questionLyt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FaqQuestionAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FaqQuestionAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching. The manual addView below attaches only on request
    // and throws NullPointerException if parent is null at that point.
    View root = inflater.inflate(R.layout.faq_question_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FaqQuestionAdapterBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The labeled block lets any failed lookup jump straight to the error path with id still set
    // to that lookup's id.
    missingId: {
      id = R.id.appCompatImageView3;
      AppCompatImageView appCompatImageView3 = ViewBindings.findChildViewById(rootView, id);
      if (appCompatImageView3 == null) {
        break missingId;
      }

      id = R.id.faq_answer_tv;
      AppCompatTextView faqAnswerTv = ViewBindings.findChildViewById(rootView, id);
      if (faqAnswerTv == null) {
        break missingId;
      }

      id = R.id.faq_question_tv;
      AppCompatTextView faqQuestionTv = ViewBindings.findChildViewById(rootView, id);
      if (faqQuestionTv == null) {
        break missingId;
      }

      // questionLyt is a separate child found by id, not the root, even though both are
      // ConstraintLayouts.
      id = R.id.question_lyt;
      ConstraintLayout questionLyt = ViewBindings.findChildViewById(rootView, id);
      if (questionLyt == null) {
        break missingId;
      }

      return new FaqQuestionAdapterBinding((ConstraintLayout) rootView, appCompatImageView3,
          faqAnswerTv, faqQuestionTv, questionLyt);
    }
    // Example: with faq_answer_tv absent, id equals R.id.faq_answer_tv here and the message ends
    // in id/faq_answer_tv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
