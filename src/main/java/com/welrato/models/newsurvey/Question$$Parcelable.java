/*
 * Carries a Question, together with its Answers and child Questions, through an Android Parcel.
 * write emits an int id and, for an instance not yet in the IdentityCollection, every field in a
 * fixed order. Each list goes out as a size, or -1 for null, followed by its items, written
 * through Answer$$Parcelable.write or recursively through this class's write with the same
 * collection. read consumes exactly that order, so this pair and Answer$$Parcelable's pair must
 * stay in step. Because the collection is shared, an instance met twice is written once and read
 * back as one object.
 */
package com.welrato.models.newsurvey;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/**
 * Parcelable wrapper for a Question; the CREATOR and writeToParcel each start with a new IdentityCollection, so
 * state never spans separate parcels.
 */
public class Question$$Parcelable
    implements Parcelable, ParcelWrapper<Question> {

  public static final Parcelable.Creator<Question$$Parcelable> CREATOR = new Parcelable.Creator<Question$$Parcelable>() {
    @Override
    public Question$$Parcelable createFromParcel(Parcel parcel) {
      return new Question$$Parcelable(read(parcel, new IdentityCollection()));
    }

    @Override
    public Question$$Parcelable[] newArray(int size) {
      return new Question$$Parcelable[size];
    }
  };
  private Question question$$0;

  public Question$$Parcelable(Question question$$2) {
    question$$0 = question$$2;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    write(question$$0, parcel, flags, new IdentityCollection());
  }

  /**
   * One int goes out per call, taken from put when getKey returns -1, followed by a new instance's
   * fields. read takes them back in the same order, so keep the two in step.
   */
  public static void write(Question question$$1, Parcel parcel$$0, int flags, IdentityCollection identity$$0) {
    // getKey gives -1 for an instance not yet in this collection. put runs before any field is
    // written, so a nested list that reaches this same Question again writes only its id.
    int identity$$1$$ = identity$$0.getKey(question$$1);
    if (identity$$1$$ != -1) {
      parcel$$0.writeInt(identity$$1$$);
    } else {
      identity$$1$$ = identity$$0.put(question$$1);
      parcel$$0.writeInt(identity$$1$$);
      // AnswerIndex is a primitive int and is written raw. The Integer and Boolean fields that
      // follow use writeValue, which keeps null.
      parcel$$0.writeInt(question$$1.AnswerIndex);
      parcel$$0.writeValue(question$$1.QuestionId);
      parcel$$0.writeValue(question$$1.SectionId);
      parcel$$0.writeString(question$$1.QuestionText);
      parcel$$0.writeString(question$$1.CreatedBy);
      parcel$$0.writeString(question$$1.CreatedDate);
      parcel$$0.writeValue(question$$1.AnswerCount);
      parcel$$0.writeValue(question$$1.InputTypeId);
      parcel$$0.writeValue(question$$1.SortOrder);
      parcel$$0.writeValue(question$$1.IsRequired);
      parcel$$0.writeValue(question$$1.GroupItemId);
      parcel$$0.writeValue(question$$1.ParentQuestionId);
      parcel$$0.writeString(question$$1.InputType);
      parcel$$0.writeValue(question$$1.IsHidden);
      parcel$$0.writeString(question$$1.DisplayTypeCode);
      parcel$$0.writeString(question$$1.DisplayTypeId);
      parcel$$0.writeString(question$$1.CssClassName);
      parcel$$0.writeValue(question$$1.VersionId);
      parcel$$0.writeString(question$$1.VersionNumber);
      java.util.List<com.welrato.models.newsurvey.Answer> list$$1 = question$$1.Answers;
      if (list$$1 == null) {
        // -1 marks a null list. An empty list is different: it is written as size 0 with no items.
        parcel$$0.writeInt(-1);
      } else {
        parcel$$0.writeInt(list$$1.size());
        for (com.welrato.models.newsurvey.Answer item$$1 : list$$1) {
          // Each answer is written with the caller's identity collection, not a new one, so ids
          // stay unique across the whole question tree.
          com.welrato.models.newsurvey.Answer$$Parcelable.write(item$$1, parcel$$0, flags, identity$$0);
        }
      }
      java.util.List<com.welrato.models.newsurvey.Question> list$$2 = question$$1.Children;
      if (list$$2 == null) {
        parcel$$0.writeInt(-1);
      } else {
        parcel$$0.writeInt(list$$2.size());
        for (com.welrato.models.newsurvey.Question item$$2 : list$$2) {
          // Children recurse into this same write, so a child's whole subtree lands in the parcel
          // before the parent's isChecked and hasChildren.
          com.welrato.models.newsurvey.Question$$Parcelable.write(item$$2, parcel$$0, flags, identity$$0);
        }
      }
      parcel$$0.writeInt(question$$1.isChecked ? 1 : 0);
      parcel$$0.writeInt(question$$1.hasChildren ? 1 : 0);
    }
  }

  public static Question read(Parcel parcel$$1, IdentityCollection identity$$2) {
    // The first int is the id that write emitted, and it decides whether any fields follow. If the
    // id is already known, write sent no fields after it.
    int identity$$3$$ = parcel$$1.readInt();
    if (identity$$2.containsKey(identity$$3$$)) {
      if (identity$$2.isReserved(identity$$3$$)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (Question) identity$$2.get(identity$$3$$);
    }
    Question question$$3;
    int identity$$4$$ = identity$$2.reserve();
    question$$3 = new Question();
    // The fresh instance is put under reserve()'s value and, once filled, under the parcel's id.
    identity$$2.put(identity$$4$$, question$$3);
    question$$3.AnswerIndex = parcel$$1.readInt();
    question$$3.QuestionId = (Integer) parcel$$1.readValue(null);
    question$$3.SectionId = (Integer) parcel$$1.readValue(null);
    question$$3.QuestionText = parcel$$1.readString();
    question$$3.CreatedBy = parcel$$1.readString();
    question$$3.CreatedDate = parcel$$1.readString();
    question$$3.AnswerCount = (Integer) parcel$$1.readValue(null);
    question$$3.InputTypeId = (Integer) parcel$$1.readValue(null);
    question$$3.SortOrder = (Integer) parcel$$1.readValue(null);
    question$$3.IsRequired = (Boolean) parcel$$1.readValue(null);
    question$$3.GroupItemId = (Integer) parcel$$1.readValue(null);
    question$$3.ParentQuestionId = (Integer) parcel$$1.readValue(null);
    question$$3.InputType = parcel$$1.readString();
    question$$3.IsHidden = (Boolean) parcel$$1.readValue(null);
    question$$3.DisplayTypeCode = parcel$$1.readString();
    question$$3.DisplayTypeId = parcel$$1.readString();
    question$$3.CssClassName = parcel$$1.readString();
    question$$3.VersionId = (Integer) parcel$$1.readValue(null);
    question$$3.VersionNumber = parcel$$1.readString();
    int size$$1 = parcel$$1.readInt();
    java.util.ArrayList<com.welrato.models.newsurvey.Answer> list$$1 = null;
    // A negative size, which is the -1 write uses for a null list, leaves Answers null and
    // replaces the empty list Question starts with. Size 0 gives an empty list.
    if (size$$1 >= 0) {
      list$$1 = new java.util.ArrayList<com.welrato.models.newsurvey.Answer>(size$$1);
      for (int i$$1 = 0; i$$1 < size$$1; i$$1++) {
        list$$1.add(com.welrato.models.newsurvey.Answer$$Parcelable.read(parcel$$1, identity$$2));
      }
    }
    question$$3.Answers = list$$1;
    int size$$2 = parcel$$1.readInt();
    java.util.ArrayList<com.welrato.models.newsurvey.Question> list$$2 = null;
    if (size$$2 >= 0) {
      list$$2 = new java.util.ArrayList<com.welrato.models.newsurvey.Question>(size$$2);
      for (int i$$2 = 0; i$$2 < size$$2; i$$2++) {
        // Children are read recursively with the same collection, so a Question written earlier in
        // this parcel comes back as the same object.
        list$$2.add(com.welrato.models.newsurvey.Question$$Parcelable.read(parcel$$1, identity$$2));
      }
    }
    question$$3.Children = list$$2;
    question$$3.isChecked = parcel$$1.readInt() == 1;
    question$$3.hasChildren = parcel$$1.readInt() == 1;
    identity$$2.put(identity$$3$$, question$$3);
    return question$$3;
  }

  @Override
  public Question getParcel() {
    return question$$0;
  }
}
