// Stand-in for Tencent's TUIKit conversation list (not served by the registries here): a plain empty Fragment.
package com.tencent.qcloud.tuikit.tuiconversation.classicui.page;

import androidx.fragment.app.Fragment;

public class TUIConversationFragment extends Fragment {
}
