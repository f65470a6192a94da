/*
 * Hosts the eligibility screen. start builds an explicit intent for this activity and launches it
 * from the given context. The base activity asks this class for its layout, its navigation item
 * and its first fragment. onCreate then loads that fragment into the container.
 */
package com.welrato.ui.myeligibility;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.welrato.activities.NavigationMenuBaseActivity;
import com.welrato.models.NavigationItemEnum;

public class MyEligibilityActivity
  extends NavigationMenuBaseActivity
{
  /**
   * Private, so outside callers go through start, which builds and launches the intent in one
   * step.
   */
  private static Intent createIntent(Context context)
  {
    return new Intent(context, MyEligibilityActivity.class);
  }
  
  public static void start(Context context)
  {
    context.startActivity(createIntent(context));
  }
  
  /**
   * Called by the base class, and it returns a new fragment on every call.
   */
  @Override
  protected Fragment createInitialFragment()
  {
    return MyEligibilityFragment.newInstance();
  }
  
  @Override
  public int getLayoutId()
  {
    return com.welrato.R.layout.activity_my_eligibility;
  }
  
  @Override
  protected NavigationItemEnum getNavigationItem()
  {
    return NavigationItemEnum.MY_ELIGIBILITY;
  }
  
  @Override
  public boolean isNavigationEnabled()
  {
    return true;
  }
  
  @Override
  protected void onCreate(Bundle savedInstanceState)
  {
    super.onCreate(savedInstanceState);
    // Runs after super.onCreate; fragment_container must exist in the layout from getLayoutId.
    loadFragmentIfAbsent(com.welrato.R.id.fragment_container);
  }
}
