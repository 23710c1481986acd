/*
 * Form for a QR-code poster, with inputs for content, title and subtitle, a horizontal list of
 * background colours, a radio choice about showing the content, and a create button. The
 * constructor runs four setup steps: inflate and find the views, load colour items from two
 * parallel resource arrays, attach the adapter to the list, then wire the listeners. Clicking a
 * colour updates bgColor and the adapter's highlight. Clicking create checks the inputs and, when
 * a listener is set, hands it a QRCodePosterBean built from the current state.
 */
package com.solterix.charginganimation.widget.poster;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.Rect;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.solterix.charginganimation.R;
import com.solterix.charginganimation.base.bean.microtools.ColorItemBean;
import com.solterix.charginganimation.base.bean.microtools.QRCodePosterBean;
import com.solterix.charginganimation.ui.microtools.adapter.QRCodePosterBgColorRvAdapter;

import java.util.ArrayList;
import java.util.List;

import unnamed.DensityUtils;
import com.chad.library.adapter.base.listener.OnItemClickListener;

public class QRCodePosterCreateView extends FrameLayout {

    public EditText contentInput; // QR code content input
    public EditText titleInput; // title input
    public EditText subtitleInput; // subtitle input
    public RecyclerView colorRecycler; // background colour list
    public Button createButton; // create button

    public boolean showContent = true; // whether the poster shows the QR content
    public RadioGroup radioGroup; // content display choice
    public RadioButton defaultRadio; // option checked initially

    public int bgColor = Color.WHITE; // chosen background colour

    public QRCodePosterBgColorRvAdapter colorAdapter; // colour adapter
    public List<ColorItemBean> colorItems; // colour items
    public int selectedColor = -1; // position of the previously selected colour item

    public QRCodePosterCreateView(@NonNull Context context) {
        this(context, null);
    }

    public QRCodePosterCreateView(@NonNull Context context,
                                  @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public QRCodePosterCreateView(@NonNull Context context,
                                  @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Order matters here: setupColorList needs both the views from initViews and the items
        // from loadColors, and setupListeners needs the radio group and the button.
        initViews();
        loadColors();
        setupColorList();
        setupListeners();
    }

    // notified when the create button is pressed with valid input
    public PosterCreateListener listener = null;

    /**
     * Sets the listener notified when a poster is to be created.
     *
     * @param listener the listener
     */
    public void setOnCreatePosterActionListener(PosterCreateListener listener) {
        this.listener = listener;
    }

    /**
     * Inflates the layout and finds the child views.
     */
    public final void initViews() {
        // Inflates into this FrameLayout itself, so findViewById below finds the inflated
        // children.
        LayoutInflater.from(getContext()).inflate(2131558559,
                this);
        contentInput = (EditText) findViewById(R.id.et_content);
        titleInput = (EditText) findViewById(R.id.et_title);
        subtitleInput = (EditText) findViewById(R.id.et_subtitle);
        colorRecycler = (RecyclerView) findViewById(R.id.rv_color);
        createButton = (Button) findViewById(R.id.btn_create);
        radioGroup = (RadioGroup) findViewById(R.id.rg);
        defaultRadio = (RadioButton) findViewById(R.id.rb_default);
    }

    /**
     * Loads the colour items from resources.
     */
    public final void loadColors() {
        // Two parallel arrays: the first holds colours and the second the matching images, both
        // read at the same index i.
        TypedArray array0 = getResources().obtainTypedArray(2130903045);
        TypedArray array1 = getResources().obtainTypedArray(2130903046);
        colorItems = new ArrayList<>();
        // The loop length comes from the image array. A colour entry without a value falls back to
        // -1, which is the colour int 0xFFFFFFFF (white).
        for (int i = 0; i < array1.length(); i++) {
            ColorItemBean bean = new ColorItemBean();
            bean.setColor(array0.getColor(i, -1));
            bean.setImage(array1.getDrawable(i));
            if (i == 0) {// first item is selected by default
                bean.setSelected(true);
            }
            colorItems.add(bean);
        }
        // Needs at least one entry; the first colour becomes the starting background, matching the
        // item marked selected above.
        if (colorItems.get(0).getColor() != null) {
            bgColor = colorItems.get(0).getColor();
        }
        array0.recycle();
        array1.recycle();
    }

    /**
     * Sets up the colour list.
     */
    public final void setupColorList() {
        colorAdapter = new QRCodePosterBgColorRvAdapter(colorItems);
        LinearLayoutManager manager = new LinearLayoutManager(getContext(),
                RecyclerView.HORIZONTAL, false);
        colorRecycler.setLayoutManager(manager);
        colorRecycler.setAdapter(colorAdapter);
        colorRecycler.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view,
                                       @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                // Every item gets a 9 dp gap on its right, the last one included.
                outRect.right = DensityUtils.dp2px(9.0F);
            }
        });
        colorAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view,
                          int position) {
                // The true and false payloads passed to notifyItemChanged tell the adapter to show
                // or clear the highlight on that item.
                bgColor = colorItems.get(position).getColor();
                // Item 0 is preselected in loadColors without being recorded in selectedColor, so
                // its highlight is cleared separately whenever its bean reports selected.
                if (colorItems.get(0).isSelected()) {
                    colorAdapter.notifyItemChanged(0, false);
                }
                colorAdapter.notifyItemChanged(position, true);
                // The previous choice is cleared only if there was one and it is not the item just
                // clicked; clicking 2 then 4 highlights 4 and clears 2, while clicking 4 again
                // only re-highlights it.
                if (selectedColor != -1 && selectedColor != position) {
                    colorAdapter.notifyItemChanged(selectedColor, false);
                }
                selectedColor = position;
            }
        });
    }

    /**
     * Sets up the listeners.
     */
    public final void setupListeners() {
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // rb_default shows the content and rb_show hides it; any other id leaves the flag
                // unchanged.
                if (checkedId == R.id.rb_default) {
                    showContent = true;
                } else if (checkedId == R.id.rb_show) {
                    showContent = false;
                }
            }
        });
        // Checked after the listener is attached; because showContent already defaults to true,
        // the starting state matches the default option whether or not the listener fires.
        defaultRadio.setChecked(true);
        createButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Inputs are trimmed, so text made only of whitespace counts as empty.
                String info = contentInput.getText().toString().trim();
                String tit = titleInput.getText().toString().trim();
                String sub = subtitleInput.getText().toString().trim();
                // Content and then title are required, and each missing one shows its own toast
                // and stops the click; the subtitle may be empty.
                if (TextUtils.isEmpty(info)) {
                    Toast.makeText(getContext(),
                            getContext().getString(2131886504),
                            Toast.LENGTH_SHORT)
                            .show();
                    return;
                }
                if (TextUtils.isEmpty(tit)) {
                    Toast.makeText(getContext(),
                            getContext().getString(2131886505),
                            Toast.LENGTH_SHORT)
                            .show();
                    return;
                }

                // With no listener set, valid input passes the checks but nothing else happens.
                if (listener != null) {
                    QRCodePosterBean bean = new QRCodePosterBean();
                    bean.setContent(info);
                    bean.setTitle(tit);
                    bean.setSubtitle(sub);
                    bean.setColorBg(bgColor);
                    bean.setShowContent(showContent);
                    listener.onCreatePoster(bean);
                }
            }
        });
    }

    /**
     * Listener for QR code poster creation.
     */
    public interface PosterCreateListener {
        /**
         * Called with the poster settings entered by the user.
         *
         * @param bean QRCodePosterBean
         */
        void onCreatePoster(QRCodePosterBean bean);
    }
}
