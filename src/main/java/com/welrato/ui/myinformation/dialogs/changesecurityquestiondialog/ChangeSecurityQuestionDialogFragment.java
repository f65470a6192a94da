/*
 * Lets the user pick three security questions, type an answer to each plus a password, and save
 * them. When the view is created it fetches the question list, parses it with Gson into questions
 * and questionTexts, and fills three spinners that share one adapter. On save, onSaveClicked maps
 * each selected text back to an id with findQuestionId, builds a SecurityAnswer, checks that the
 * ids differ and the answers pass validation, then sends it through accountManager. The presenter
 * is attached in onCreateView, started in onStart and after any activity result, and stopped in
 * onDestroyView.
 */
package com.welrato.ui.myinformation.dialogs.changesecurityquestiondialog;

import com.google.gson.Gson;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Spinner;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import app.api.facade.ApiService;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import callback.ApiCallback;

import changesecurityquestion.ChangeSecurityQuestionPresenter;
import changesecurityquestion.ChangeSecurityQuestionView;

import com.hannesdorfmann.fragmentargs.FragmentArgs;
import com.hannesdorfmann.fragmentargs.annotation.Arg;
import com.hannesdorfmann.fragmentargs.annotation.FragmentWithArgs;
import com.welrato.R;
import com.welrato.data.network.model.Question;
import com.welrato.data.network.model.SecurityAnswer;
import com.welrato.data.network.model.SecurityQuestion;
import com.welrato.receivers.RefreshTokenBroadcastReceiver;
import com.welrato.ui.base.BaseDialogFragment;
import com.welrato.views.AdvancedEditText;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import listeners.AdvancedEditTextListener;

import retrofit2.Response;

import session.SessionManager;

import okhttp3.ResponseBody;

@FragmentWithArgs
public class ChangeSecurityQuestionDialogFragment extends BaseDialogFragment
        implements AdvancedEditTextListener,
        RefreshTokenBroadcastReceiver.RefreshCallback ,ChangeSecurityQuestionView {
  /**
   * Set from the "response" argument when onCreate calls FragmentArgs.inject.
   */
  @Arg
  SecurityQuestion question;
  @Bind(R.id.question1)
  Spinner question1;
  @Bind(R.id.question2)
  Spinner question2;
  @Bind(R.id.question3)
  Spinner question3;
  @Bind(R.id.sqAnswer1)
  AdvancedEditText answer1;
  @Bind(R.id.sqAnswer2)
  AdvancedEditText answer2;
  @Bind(R.id.sqAnswer3)
  AdvancedEditText answer3;
  @Bind(R.id.sqPassword)
  AdvancedEditText myPassword;
  /**
   * presenter and accountManager are set by getActivityComponent().inject in onCreateView and are
   * null before that call.
   */
  ChangeSecurityQuestionPresenter<ChangeSecurityQuestionView> presenter;
  ApiService accountManager;
  /**
   * Loaded questions in the order the server returned them; null until the fetch in onCreateView
   * succeeds, with questionTexts holding their texts at the same indices.
   */
  public SecurityQuestion[] questions;
  public ArrayList<String> questionTexts = new ArrayList<>();
  private ArrayAdapter<String> questionAdapter;
  /**
   * Rebuilt on every save attempt from the current form values.
   */
  public SecurityAnswer securityAnswer;
  // Returns 0 when no loaded question has the given text
  public Integer findQuestionId(String question) {
    // Linear scan by exact, case-sensitive text match: with questions [("A", 7), ("B", 9)], the
    // text "B" gives 9; if two questions share a text, the first one wins.
    for (SecurityQuestion questionType : questions) {
      if (questionType.getQuestion().equals(question)) {
        return questionType.getQuestionId();
      }
    }
    return 0;
  }

  /**
   * Goes through the builder so the question is stored in the arguments Bundle, which
   * FragmentArgs.inject in onCreate reads.
   */
  public static ChangeSecurityQuestionDialogFragment newInstance(SecurityQuestion response) {
    return new ChangeSecurityQuestionDialogFragmentBuilder(response).build();
  }
  @Override protected String getTrackerScreenName() {
    return "Edit Email";
  }
  @Override public void onValidationChanged() {
  }

  /**
   * Acts only when hosted inside a parent fragment, calling the parent's onActivityResult with
   * request code 90, RESULT_OK and no Intent.
   */
  @Override public void onSessionRefreshed() {
    Fragment parentFragment = getParentFragment();
    if (parentFragment != null) {
      SharedPreferences sharedPreferences =
              parentFragment.getContext().getSharedPreferences("iehp_prefs", Context.MODE_PRIVATE);
      SharedPreferences.Editor editor = sharedPreferences.edit();
      parentFragment.onActivityResult(90, Activity.RESULT_OK, null);
    }
  }
  /**
   * Any result, whatever its codes, restarts the presenter.
   */
  @Override public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    presenter.start();
  }
  @OnClick(R.id.cancel) public void onCancelClicked() {
    hideKeyboard();
    dismiss();
  }

  /**
   * FragmentArgs.inject fills question from the arguments the builder stored, so it must run
   * before question is used.
   */
  @Override public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    FragmentArgs.inject(this);
    setStyle(STYLE_NO_TITLE, android.R.style.Theme_Holo_Light);
  }

  @Nullable @Override public View onCreateView(LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState) {
    super.onCreateView(inflater, container, savedInstanceState);
    // Views are bound and dependencies injected before attachView and the fetch below, because
    // both use fields set by those steps and would throw NullPointerException on null fields.
    View view = inflater.inflate(R.layout.fragment_change_security_question, null, true);
    ButterKnife.bind(this, view);
    getActivityComponent().inject(this);
    presenter.attachView(this);
    // The callback can run after this method returns; until the list arrives the spinners have no
    // adapter, so their selected items are null.
    accountManager.getSecurityQuestions(this.getClass().getName(), new ApiCallback<SecurityQuestion>() {
      @Override
      protected void onError(Throwable throwable, String errorBody, int statusCode) {
        // handleError receives the status code and error body; no retry is made here.
        handleError(statusCode, errorBody);
      }

      @Override
      protected void onSuccess(Response response) {

        try {
          String jsonString = ((ResponseBody) response.body()).string();
          Gson parser = new Gson();
          questions = parser.fromJson(jsonString, SecurityQuestion[].class);
          // questionTexts[i] mirrors questions[i], which lets findQuestionId map a selected text
          // back to its id.
          for (int i = 0; i < questions.length; i++) {
            questionTexts.add(questions[i].getQuestion());
          }
          // All three spinners share one adapter and start on different questions
          questionAdapter = new ArrayAdapter<String>(getActivity(), R.layout.layout_spinner_item, questionTexts);
          questionAdapter.setDropDownViewResource(R.layout.layout_spinner_item);
          question1.setAdapter(questionAdapter);
          // Defaults 0, 1 and 2 give the three spinners different starting questions, so an
          // untouched form can still pass the distinct-id check in onSaveClicked.
          question1.setSelection(0);
          question2.setAdapter(questionAdapter);
          question2.setSelection(1);
          question3.setAdapter(questionAdapter);
          question3.setSelection(2);
          questionAdapter.notifyDataSetChanged();
        } catch (IOException e) {
          // A failure reading the response body is reported through onError and handleError.
          onError(e, null, response.code());
        }
      }
    });
    // The three item listeners do nothing; selections are read only when saving.
    question1.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
      @Override
      public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
      }

      @Override
      public void onNothingSelected(AdapterView<?> adapterView) {
      }
    });
    question2.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
      @Override
      public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
      }

      @Override
      public void onNothingSelected(AdapterView<?> adapterView) {
      }
    });
    question3.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
      @Override
      public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
      }

      @Override
      public void onNothingSelected(AdapterView<?> adapterView) {
      }
    });
    return view;
  }
  @Override public void onDestroyView() {
    // The presenter is stopped before the base class tears down the view.
    presenter.stop();
    super.onDestroyView();
  }
  @OnClick(R.id.txtSend) public void onSaveClicked() {
    // Any spinner without a selected item rejects the save before a SecurityAnswer is built.
    if (question1.getSelectedItem() == null || question2.getSelectedItem() == null
            || question3.getSelectedItem() == null) {
      Toast.makeText(getActivity().getApplication(), "ERROR! Invalid question or answer, pls try again", Toast.LENGTH_LONG).show();
      return;
    }
    securityAnswer= new SecurityAnswer();
    // For example, a 10-character user name on a non-CCA line of business becomes 12 characters,
    // while a CCA name of any length is sent unchanged.
    String userNumber = "";
    // Non-CCA user names shorter than 14 characters get a "00" suffix
    if(SessionManager.getInstance().getLoginResponse().getLob().toLowerCase().equals("cca") || accountManager.getUser().getUserName().toString().length() >= 14){
      userNumber = accountManager.getUser().getUserName();
    } else{
      userNumber = accountManager.getUser().getUserName() + "00";
    }
    // The same userNumber serves as the answer's user name and as each question's subscriber
    // number.
    securityAnswer.setUserName(userNumber);
    securityAnswer.setName("WebMemberPortal");
    securityAnswer.setPassword(myPassword.getText());
    Question question1 = new Question();
    Question question2 = new Question();
    Question question3 = new Question();
    List<Question> questions = new ArrayList<>();
    question1.setSubscriberNumber(userNumber);
    question1.setAnswer(answer1.getText());
    // Selected text is mapped back to an id; saving without a loaded list is stopped above.
    question1.setQuestionId(findQuestionId(this.question1.getSelectedItem().toString()));
    questions.add(question1);
    question2.setSubscriberNumber(userNumber);
    question2.setAnswer(answer2.getText());
    question2.setQuestionId(findQuestionId(this.question2.getSelectedItem().toString()));
    questions.add(question2);
    question3.setSubscriberNumber(userNumber);
    question3.setAnswer(answer3.getText());
    question3.setQuestionId(findQuestionId(this.question3.getSelectedItem().toString()));
    questions.add(question3);

    securityAnswer.setQuestions(questions);
    // Saving needs all of these: the three ids pairwise different, every field passing its own
    // getCheckValidations, and each answer 4 to 20 characters long. For example, "abc" (3) fails
    // while "abcd" (4) passes.
    if((question1.getQuestionId() != question2.getQuestionId() && question1.getQuestionId() != question3.getQuestionId())
    && (question2.getQuestionId() != question1.getQuestionId() && question2.getQuestionId() != question3.getQuestionId())
    && (question3.getQuestionId() != question1.getQuestionId() && question3.getQuestionId() != question2.getQuestionId())
            && answer1.getCheckValidations() && answer2.getCheckValidations() && answer3.getCheckValidations()
            && myPassword.getCheckValidations() && answer1.getText().toString().length()<=20
            && answer2.getText().toString().length()<=20 && answer3.getText().toString().length()<=20
            && answer1.getText().toString().length()>=4 && answer2.getText().toString().length()>=4
            && answer3.getText().toString().length()>=4
    ){
      // The request is sent only when every check holds; otherwise the else branch shows an error
      // toast and nothing is sent.
      accountManager.saveSecurityAnswers(securityAnswer, new ApiCallback() {
        @Override protected void onError(Throwable throwable, String errorBody, int statusCode) {
          // handleError turns the status code and body into the message appended after "ERROR! ".
          String message = handleError(statusCode, errorBody);

          Toast.makeText(getActivity().getApplication(), "ERROR! " + message, Toast.LENGTH_LONG).show();
          try {
            Thread.sleep(500);
          } catch (InterruptedException e) {
            throw new RuntimeException(e);
          }
        }
        @Override protected void onSuccess(Response response) {
          Toast.makeText(getActivity().getApplication(), "SUCCESS!", Toast.LENGTH_LONG).show();
          try {
            Thread.sleep(500);
            // On success the keyboard is hidden and the dialog closes; on error the dialog stays
            // open with the entered values.
            hideKeyboard();
            dismiss();
          } catch (InterruptedException e) {
            throw new RuntimeException(e);
          }
        }
      } );
    } else{
      Toast.makeText(getActivity().getApplication(), "ERROR! Invalid question or answer, pls try again", Toast.LENGTH_LONG).show();
      try {
        Thread.sleep(500);
      } catch (InterruptedException e) {
        throw new RuntimeException(e);
      }
    }
  }
  /**
   * Starts the presenter each time the fragment becomes visible; onDestroyView stops it.
   */
  @Override public void onStart() {
    super.onStart();
    presenter.start();
  }
  @Override public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
  }
  @Override public void onTokenRefreshed() {
    refreshSession();
    presenter.reload();
  }

  @Override public void onHelpClicked(int countDown) {
  }
}
