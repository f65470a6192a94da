/*
 * Wraps an Answer so Android can pass it through a Parcel. writeToParcel and CREATOR each start a
 * new IdentityCollection and hand off to the static write and read, which hold the whole field
 * layout. write emits an int id, and emits every Answer field only the first time that instance is
 * seen. read mirrors this: it returns the stored instance for a known id, or builds a new Answer
 * and fills it field by field. Question$$Parcelable calls the static pair with its own collection,
 * so answers inside a question share its ids.
 */
package com.welrato.models.newsurvey;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class Answer$$Parcelable
    implements Parcelable, ParcelWrapper<Answer> {

  /**
   * The Creator gives each incoming parcel a fresh IdentityCollection, so ids from one
   * writeToParcel call are resolved only against that parcel's own content.
   */
  public static final Parcelable.Creator<Answer$$Parcelable> CREATOR = new Parcelable.Creator<Answer$$Parcelable>() {
    @Override
    public Answer$$Parcelable createFromParcel(Parcel parcel) {
      return new Answer$$Parcelable(read(parcel, new IdentityCollection()));
    }

    @Override
    public Answer$$Parcelable[] newArray(int size) {
      return new Answer$$Parcelable[size];
    }
  };
  private Answer answer$$0;

  public Answer$$Parcelable(Answer answer$$2) {
    answer$$0 = answer$$2;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    write(answer$$0, parcel, flags, new IdentityCollection());
  }

  /**
   * Writes one int, getKey's result or put's when getKey gives -1, then a new instance's fields.
   * read consumes them in the same order, so both must change together.
   */
  public static void write(Answer answer$$1, Parcel parcel$$0, int flags, IdentityCollection identity$$0) {
    int identity$$1$$ = identity$$0.getKey(answer$$1);
    if (identity$$1$$ != -1) {
      parcel$$0.writeInt(identity$$1$$);
    } else {
      identity$$1$$ = identity$$0.put(answer$$1);
      parcel$$0.writeInt(identity$$1$$);
      // AnswerId is a primitive int, so writeInt suffices. The boxed Integer fields below go
      // through writeValue, which records null; writeInt on a null Integer would throw
      // NullPointerException while unboxing.
      parcel$$0.writeInt(answer$$1.AnswerId);
      parcel$$0.writeString(answer$$1.CreatedBy);
      parcel$$0.writeString(answer$$1.CreatedDate);
      parcel$$0.writeValue(answer$$1.GroupItemID);
      parcel$$0.writeValue(answer$$1.QuestionId);
      parcel$$0.writeValue(answer$$1.RespondentTransId);
      parcel$$0.writeValue(answer$$1.SectionId);
      parcel$$0.writeValue(answer$$1.SurveyId);
      parcel$$0.writeString(answer$$1.ValueId);
      parcel$$0.writeString(answer$$1.Value);
      parcel$$0.writeString(answer$$1.ItemSelectionId);
      parcel$$0.writeString(answer$$1.ItemDisplayValue);
      parcel$$0.writeString(answer$$1.ItemDisplayName);
      parcel$$0.writeString(answer$$1.ItemSummaryReferenceLink);
      parcel$$0.writeString(answer$$1.ItemSummaryDescription);
      parcel$$0.writeString(answer$$1.ItemSequenceId);
      parcel$$0.writeString(answer$$1.TotalScore);
      parcel$$0.writeString(answer$$1.ISLSortOrder);
      parcel$$0.writeString(answer$$1.ItemSummaryName);
      parcel$$0.writeValue(answer$$1.IsHidden);
      parcel$$0.writeInt(answer$$1.isChecked ? 1 : 0);
    }
  }

  /**
   * An id accepted by containsKey yields get's object, or ParcelerRuntimeException if isReserved
   * also holds.
   */
  public static Answer read(Parcel parcel$$1, IdentityCollection identity$$2) {
    int identity$$3$$ = parcel$$1.readInt();
    if (identity$$2.containsKey(identity$$3$$)) {
      if (identity$$2.isReserved(identity$$3$$)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (Answer) identity$$2.get(identity$$3$$);
    }
    Answer answer$$3;
    // The empty Answer is put under reserve()'s value before any field is read, so the collection
    // holds it while the reads below consume the parcel.
    int identity$$4$$ = identity$$2.reserve();
    answer$$3 = new Answer();
    identity$$2.put(identity$$4$$, answer$$3);
    answer$$3.AnswerId = parcel$$1.readInt();
    answer$$3.CreatedBy = parcel$$1.readString();
    answer$$3.CreatedDate = parcel$$1.readString();
    // readValue(null) returns what writeValue stored, null included, and the cast must match the
    // field. If the two methods' orders ever differ, this shows up as a ClassCastException or as
    // silently shifted fields.
    answer$$3.GroupItemID = (Integer) parcel$$1.readValue(null);
    answer$$3.QuestionId = (Integer) parcel$$1.readValue(null);
    answer$$3.RespondentTransId = (Integer) parcel$$1.readValue(null);
    answer$$3.SectionId = (Integer) parcel$$1.readValue(null);
    answer$$3.SurveyId = (Integer) parcel$$1.readValue(null);
    answer$$3.ValueId = parcel$$1.readString();
    answer$$3.Value = parcel$$1.readString();
    answer$$3.ItemSelectionId = parcel$$1.readString();
    answer$$3.ItemDisplayValue = parcel$$1.readString();
    answer$$3.ItemDisplayName = parcel$$1.readString();
    answer$$3.ItemSummaryReferenceLink = parcel$$1.readString();
    answer$$3.ItemSummaryDescription = parcel$$1.readString();
    answer$$3.ItemSequenceId = parcel$$1.readString();
    answer$$3.TotalScore = parcel$$1.readString();
    answer$$3.ISLSortOrder = parcel$$1.readString();
    answer$$3.ItemSummaryName = parcel$$1.readString();
    answer$$3.IsHidden = (Boolean) parcel$$1.readValue(null);
    // Any int other than 1 reads as false.
    answer$$3.isChecked = parcel$$1.readInt() == 1;
    // Registering under the parcel's id lets a later repeat of that id in the same parcel return
    // this instance instead of building a second one.
    identity$$2.put(identity$$3$$, answer$$3);
    return answer$$3;
  }

  @Override
  public Answer getParcel() {
    return answer$$0;
  }
}
