package com.welrato.ui.survey;

import android.os.Bundle;

/**
 * The Builder to create fragments of class {@link com.welrato.ui.survey.SurveyFragment}
 */
public final class SurveyFragmentBuilder {

	/**
	 * Each call to build passes this same Bundle instance to the fragment it creates.
	 */
	private final Bundle arguments;


	/**
	 * Creates a new instance of the Builder
	 * @param respondentTransId This parameter is mandatory for the instantiation of the fragment.
	 */
	public SurveyFragmentBuilder(int respondentTransId) {
		// The key "respondentTransId" must match the one read in injectArguments.
		arguments = new Bundle();

		arguments.putInt("respondentTransId", respondentTransId);
	}

	/**
	 * Injects the arguments to the corresponding fields (annotated with @Arg)
	 * into the given {@link SurveyFragment}.
	 *
	 * @param fragment The fragment where you want to inject the arguments
	 */
	public static final void injectArguments(SurveyFragment fragment) {

		Bundle args = fragment.getArguments();

		// A fragment created without this builder has no arguments and fails here, not later with
		// a default value.
		if (args == null) {
			throw new IllegalStateException("No arguments set. Have you setup this Fragment with the corresponding FragmentArgs Builder? ");
		}


		// Any int, including -1, counts as set; only an absent key throws.
		if (!args.containsKey("respondentTransId")) {
			throw new IllegalStateException("required argument respondentTransId is not set");
		}
		fragment.respondentTransId = args.getInt("respondentTransId");

	}

	/**
	 * Creates a new instance of the fragment
	 * {@link com.welrato.ui.survey.SurveyFragment} with the specified
	 * arguments which has been set with this builder.
	 *
	 * @return A new fragment of type {@link com.welrato.ui.survey.SurveyFragment} which has the current arguments
	 */
	public SurveyFragment build() {
		SurveyFragment fragment = new SurveyFragment();

		fragment.setArguments(arguments);

		return fragment;
	}
}
