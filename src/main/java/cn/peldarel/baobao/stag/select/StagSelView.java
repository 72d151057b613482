/*
 * Builds the role chooser screen: a list backed by StagAdapter, a text field and a done button.
 * The Context must implement both OnItemClickListener and View.OnClickListener, because both
 * listeners are cast from it. In mode 0 a header row is added. It shows the current role, or "add
 * new role" plus the typed name, and clicks on it go to the same item listener. Any other mode
 * sets a search hint and opens the keyboard. setStagName keeps the header label, the header tag
 * and the button text in step with the typed name.
 */
package cn.peldarel.baobao.stag.select;

import android.content.Context;
import android.os.Handler;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import cn.peldarel.adk.base.BaseView;
import cn.peldarel.adk.base.mananger.BBAccountMananger;
import cn.peldarel.adk.core.data.StagData;
import cn.peldarel.adk.data.StagListData;
import cn.peldarel.adk.utils.BdUtilHelper;
import cn.peldarel.adp.widget.listView.BdListView;
import cn.peldarel.baobao.profile.R;

public class StagSelView extends BaseView {

    private BdListView listView = null;
    private StagAdapter adapter = null;
    private EditText editText = null;
    /**
     * 0 is the pick mode with a header row. Any other value is the search mode.
     */
    private int mode = 0;
    private Button doneButton = null;
    private Context context = null;
    private View headerView = null;
    private String labelText = "";
    /**
     * One StagData object is reused as the header's tag, and setStagName changes its name in
     * place.
     */
    private StagData stagData = null;

    public StagSelView(Context context) {
        super(context, R.layout.stag_activity_layout);
        this.context = context;
        listView = rootView.findViewById(R.id.stag_sel_list);
        editText = rootView.findViewById(R.id.stag_sel_text);
        doneButton = rootView.findViewById(R.id.done);

        adapter = new StagAdapter();
        listView.setAdapter(adapter);
        // A ClassCastException is thrown here if the Context lacks either listener interface.
        listView.setOnItemClickListener((AdapterView.OnItemClickListener) context);
        doneButton.setOnClickListener((View.OnClickListener) context);

        headerView = LayoutInflater.from(context).inflate(R.layout.stag_sel_item, null);
        headerView.setBackgroundColor(0xfff5f5f7);
        stagData = new StagData();
        // The header row is not a list item, so its click is passed on by hand. The AdapterView is
        // null and the position and id are 0, so the listener must accept a null parent.
        headerView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                ((AdapterView.OnItemClickListener) StagSelView.this.context).onItemClick(null, v, 0, 0);
            }
        });

        // Starts the header with the "current role" label and the cancel button text.
        setStagName("");
    }

    public void setMode(int mode) {
        this.mode = mode;
        if (this.mode == 0) {
            // The header row is added only in mode 0.
            listView.addHeaderView(headerView);
        } else {
            editText.setHint(R.string.stag_search);
            // The keyboard request runs 200 ms later, on a Handler bound to the calling thread's
            // Looper.
            new Handler().postDelayed(new Runnable() {

                @Override
                public void run() {
                    BdUtilHelper.showSoftKeyPad(StagSelView.this.context, StagSelView.this.editText);

                }
            }, 200);
        }
        // Passes the mode on, so in modes other than 0 the adapter's default roles are cleared.
        adapter.setMode(this.mode);
    }

    public void setData(StagListData data) {
        adapter.setData(data);
    }

    /**
     * Builds a new StagData from the typed text each time. Blank input gives a name of "".
     */
    public StagData getInputStag() {
        StagData stag = new StagData();
        stag.name = editText.getText().toString();
        return stag;
    }

    public void addTextWatcher(TextWatcher w) {
        editText.addTextChangedListener(w);
    }

    public void setStagName(String s) {
        // Skips work when the name is the same as the last one shown; stagData's name starts as
        // null, so the call from the constructor with "" sets the header label.
        if(s != null && s.equals(stagData.name)){
            return ;
        }
        // Non-blank text labels the header "Add new role:" plus the text. The header is tagged
        // with stagData, so a click on it gives the typed name.
        if (s != null && s.trim().length() != 0) {
            labelText = "添加新角色：" + s;
            headerView.setTag(stagData);
        } else {
            // Blank or null text shows the account's current role, resets the adapter to its
            // default list and removes the header's tag.
            labelText = "当前角色：" + BBAccountMananger.getInstance().getUser().userBase.stag;
            adapter.setData(null);
            headerView.setTag(null);
        }
        ((TextView) headerView.findViewById(R.id.text)).setText(labelText);
        // Updated after the branch above. The tagged object then holds the new name, and the next
        // call can compare against it.
        stagData.name = s;
        adapter.notifyDataSetChanged();
        // Only mode 0 changes the button text: the submit label when a name is typed, "取消"
        // (cancel) when nothing is typed.
        if (mode == 0) {
            if (s != null && s.trim().length() != 0)   {
                doneButton.setText(context.getString(R.string.submit_done));
            }else{
                doneButton.setText("取消");
            }
        }
    }

}
