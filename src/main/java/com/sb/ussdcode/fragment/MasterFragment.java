/*
 * Base fragment for the screens shown here: toastMessage shows a short toast on the host activity,
 * and debugLog does nothing.
 */
package com.sb.ussdcode.fragment;

import android.support.v4.app.Fragment;
import android.widget.Toast;

public class MasterFragment extends Fragment {

    public void debugLog(String tag, String message) {
    }

    public void toastMessage(String message) {
        Toast.makeText(getActivity(), message, Toast.LENGTH_SHORT).show();
    }
}
