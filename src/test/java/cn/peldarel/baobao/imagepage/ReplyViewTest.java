package cn.peldarel.baobao.imagepage;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;

import cn.peldarel.adk.data.ReplyData;
import cn.peldarel.adk.data.ReplyList;
import cn.peldarel.baobao.R;
import cn.peldarel.baobao.databinding.ReplyItemLayoutBinding;
import cn.peldarel.baobao.imagepage.reply.ReplyView;

/**
 * The image page's reply list (ReplyView, as ImagePageAdapter makes it for a page): a reply row
 * binds through the old-form reply_item_layout binding, showing who wrote it, its floor and text.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class ReplyViewTest {

    @Test public void aReplyRowShowsItsWriterFloorAndText() {
        FragmentActivity page = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        ReplyView replies = new ReplyView(page, v -> { });
        replies.setReplyList(new Gson().fromJson("{\"reply\":[{\"rId\":7,\"floor\":2,\"content\":\"me too\","
                + "\"timeInt\":0,\"user\":{\"userBase\":{\"nickName\":\"ann\",\"sex\":\"2\"}}}]}", ReplyList.class));

        ListView list = replies.getRootView().findViewById(R.id.reply_list);
        ListAdapter adapter = list.getAdapter();
        int row = 0;
        while (!(adapter.getItem(row) instanceof ReplyData)) {
            row++;
        }
        View view = adapter.getView(row, null, list);
        ReplyItemLayoutBinding binding = (ReplyItemLayoutBinding) view.getTag();
        binding.executePendingBindings();
        assertEquals("ann", binding.nickNameText.getText().toString());
        assertEquals("2楼", ((TextView) view.findViewById(R.id.reply_floor)).getText().toString());
        assertEquals("me too", binding.contentText.getText().toString());
    }
}
