/*
 * Click listener shared by two screens, choosing its action by the kind fixed at construction.
 * Kind 0 opens the main screen from a connection fragment. Any other kind may first reset the
 * connection state, then returns from the main screen to the connection screen. The owner is kept
 * as a plain Object and cast on each click, so the kind must match the fragment passed in.
 */
package app.clicks;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.navigation.Navigation;
import androidx.navigation.fragment.NavHostFragment;

import kotlin.jvm.internal.Intrinsics;

import ru.telvozo.bearofudmurty.databinding.FragmentConnectionStateBinding;

import app.bluetooth.BluetoothState;

import ru.telvozo.bearofudmurty.R;
import ru.telvozo.bearofudmurty.ui.connection.ConnectionFragment;
import ru.telvozo.bearofudmurty.ui.main.settings.connection.ConnectionStateFragment;

public final class NavigationClickListener implements View.OnClickListener {
   public final Object owner;
   public final int kind;
   
   /**
    * Any Fragment is accepted here, so a kind that does not match the fragment's class throws
    * ClassCastException on the first click, not at construction.
    */
   public NavigationClickListener(final Fragment fragment, final int kind) {
      this.kind = kind;
      this.owner = fragment;
   }
   
   @Override
   public final void onClick(final View view) {
      // kind 0 belongs to a ConnectionFragment, any other kind to a ConnectionStateFragment
      switch (this.kind) {
         case 0: {
            openMainScreen((ConnectionFragment)this.owner, view);
            break;
         }
         default: {
            disconnectAndOpenConnection((ConnectionStateFragment)this.owner, view);
            break;
         }
      }
   }
   
   private static void openMainScreen(final ConnectionFragment connectionFragment, final View view) {
      Intrinsics.checkNotNullParameter(connectionFragment, "this$0");
      NavHostFragment.findNavController(connectionFragment).navigate(R.id.action_navigation_connection_to_navigation_main_screen, null, null);
   }
   
   private static void disconnectAndOpenConnection(final ConnectionStateFragment connectionStateFragment, final View view) {
      Intrinsics.checkNotNullParameter(connectionStateFragment, "this$0");
      FragmentConnectionStateBinding connectionStateBinding = connectionStateFragment.binding;
      // Throws NullPointerException if clicked after the fragment's view binding has been cleared.
      Intrinsics.checkNotNull(connectionStateBinding);
      // The state is reset only when the button text equals that exact label, and the navigation
      // back happens either way.
      if (Intrinsics.areEqual(connectionStateBinding.disconnectButton.getText(), "Отключиться")) {
         connectionStateFragment.viewModel.getValue().connectionState.setValue(new BluetoothState(false));
      }
      // The nav host is looked up by id under the activity's view, not this fragment's own view.
      Navigation.findNavController(connectionStateFragment.requireActivity().findViewById(R.id.nav_host_fragment_activity_main)).navigate(R.id.action_navigation_main_screen_to_navigation_connection, null, null);
   }
}
