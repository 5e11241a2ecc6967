/*
 * Renders the navigation drawer from a list of strings, where a null entry becomes a header and
 * every other entry becomes a menu row. The header shows the phone, name and email from
 * preferences, and each row's font, size, colour, divider and margins come from its position. The
 * language read at construction picks the header arrow icon and the text gravity of the rows.
 * Clicks on rows, on the header arrow and on the change-password text all go to one listener,
 * together with the adapter position.
 */
package com.zalrator.ui.drawer;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zalrator.MyApplication;
import com.zalrator.R;
import com.zalrator.data.local.AzoozPreference;
import com.zalrator.data.local.PreferenceKeys;
import com.zalrator.utils.Utils;

import java.util.List;

public class DrawerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final Context context;
    private List<String> listDrawerMain;
    private CustomItemClickListener customClickListener;
    /**
     * View type for menu rows. Headers use 0, so this value must stay different from 0.
     */
    private int viewItem = 1;
    /**
     * Read only once, in the constructor, so a language change shows only after a new adapter is
     * built.
     */
    private String appLanguage;

    DrawerAdapter(Context context, List<String> listDrawerMain) {
        this.context = context;
        this.listDrawerMain = listDrawerMain;
        appLanguage = AzoozPreference.getInstance(context).getValue(PreferenceKeys.APP_LANGUAGE);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // getItemViewType returns viewItem for non-null entries, and any other type inflates the
        // header layout.
        if (viewType == viewItem) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.drawer_items, parent, false);
            return new MyViewHolder(view);
        } else {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.drawer_header, parent, false);
            return new MyViewHolderHeader(view);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        if (holder instanceof MyViewHolderHeader) {

            MyViewHolderHeader myViewHolderHeader = (MyViewHolderHeader) holder;
            // Only a header at position 0 is filled from preferences; at any other position it
            // keeps what its layout inflated with.
            if (position == 0) {
                // Country code and number are joined by one space, so code 44 and number 12345
                // show as "44 12345".
                myViewHolderHeader.textPhone.setText(String.format("%s %s", AzoozPreference.getInstance(context).getValue(PreferenceKeys.COUNTRY_CODE), AzoozPreference.getInstance(context).getValue(PreferenceKeys.PHONE_NUMBER)));
                myViewHolderHeader.textName.setText(Utils.makeFirstLetterInUpperCase(AzoozPreference.getInstance(context).getValue(PreferenceKeys.FULL_NAME)));
                myViewHolderHeader.textEmail.setText(AzoozPreference.getInstance(context).getValue(PreferenceKeys.USER_EMAIL));
                // Both languages get the same red background and differ only in the arrow icon.
                // Any other language code leaves the icon and background as inflated.
                if (appLanguage.equals("ar")) {
                    myViewHolderHeader.drawerArrowImage.setImageResource(R.mipmap.ic_back_arabic);
                    myViewHolderHeader.drawerHeaderLayout.setBackgroundResource(R.drawable.dr_background_red);
                } else if (appLanguage.equals("en")) {
                    myViewHolderHeader.drawerArrowImage.setImageResource(R.mipmap.ic_back);
                    myViewHolderHeader.drawerHeaderLayout.setBackgroundResource(R.drawable.dr_background_red);
                }
            }
        }

        if (holder instanceof MyViewHolder) {

            MyViewHolder viewHolder = (MyViewHolder) holder;
            // Position indexes the list directly, header slots included, so row numbers below are
            // list indices.
            String menuItem = listDrawerMain.get(position);

            // These params are edited in place, so margins set for position 11 would stay on a
            // recycled row unless they are zeroed below.
            ViewGroup.MarginLayoutParams drawerParams = (ViewGroup.MarginLayoutParams) viewHolder.drawerTextView.getLayoutParams();

            // Arabic aligns the text to START and English to END. Other languages keep the
            // layout's gravity.
            if (appLanguage.equals("ar")) {
                viewHolder.linearLayout.setBackgroundResource(R.drawable.dr_background_red);
                viewHolder.drawerTextView.setGravity(Gravity.START);

            } else if (appLanguage.equals("en")) {
                viewHolder.linearLayout.setBackgroundResource(R.drawable.dr_background_red);
                viewHolder.drawerTextView.setGravity(Gravity.END);

            }
            Typeface boldFont = MyApplication.getFont(R.font.robotobold);
            Typeface regularFont = MyApplication.getFont(R.font.robotoregular);

            // Bold is the default. Every position listed in the switch swaps it for regular, so a
            // position not listed, such as 12, stays bold and keeps whatever text size the row
            // last had.
            viewHolder.drawerTextView.setTypeface(boldFont);
            viewHolder.drawerTextView.setText(menuItem);
            // A reused row may still carry another position's look, so the layout's defaults come
            // back first.
            viewHolder.drawerTextView.setTextColor(Color.WHITE);
            viewHolder.drawerTextView.setEnabled(true);
            viewHolder.dividerLine.setVisibility(View.GONE);
            drawerParams.topMargin = 0;
            drawerParams.bottomMargin = 0;
            // Styling is tied to fixed indices, so reordering or inserting menu entries means
            // updating these cases to match.
            switch (position) {
                // Smaller 16sp coloured text that is also disabled and not clickable.
                case 1:
                    viewHolder.drawerTextView.setTypeface(regularFont);
                    viewHolder.drawerTextView.setTextSize(16);
                    viewHolder.drawerTextView.setTextColor(Color.parseColor("#F298AA"));
                    viewHolder.drawerTextView.setClickable(false);
                    viewHolder.drawerTextView.setEnabled(false);
                    break;
                // Same 16sp coloured style as position 1, but it stays enabled and shows the
                // divider.
                case 5:
                    viewHolder.drawerTextView.setTypeface(regularFont);
                    viewHolder.drawerTextView.setTextSize(16);
                    viewHolder.drawerTextView.setTextColor(Color.parseColor("#F298AA"));
                    viewHolder.dividerLine.setVisibility(View.VISIBLE);
                    break;

                // Plain rows: regular font at 18sp.
                case 2:
                case 7:
                case 8:
                case 9:
                case 10:
                case 3:
                case 4:
                    viewHolder.drawerTextView.setTypeface(regularFont);
                    viewHolder.drawerTextView.setTextSize(18);
                    break;
                // Styled like the plain rows, but disabled and not clickable.
                case 6:
                    viewHolder.drawerTextView.setTypeface(regularFont);
                    viewHolder.drawerTextView.setTextSize(18);
                    viewHolder.drawerTextView.setClickable(false);
                    viewHolder.drawerTextView.setEnabled(false);
                    break;
                // setTextSize takes sp, while these margins are raw pixels, so the 20 and 40 gaps
                // do not scale with screen density.
                case 11:
                    viewHolder.dividerLine.setVisibility(View.VISIBLE);
                    viewHolder.drawerTextView.setTypeface(regularFont);
                    drawerParams.topMargin = 20;
                    drawerParams.bottomMargin = 40;
                    viewHolder.drawerTextView.setTextSize(18);
                    break;

            }
        }
    }

    @Override
    public int getItemCount() {
        // The count includes null header entries, since each one takes a position of its own.
        return listDrawerMain.size();
    }

    @Override
    public int getItemViewType(int position) {
        // For example, the list [null, "Home", "Wallet"] gives type 0 at position 0 and type 1 at
        // positions 1 and 2.
        if (listDrawerMain.get(position) != null) {
            return viewItem;
        } else {
            return 0;
        }
    }

    /**
     * Holders read this field at click time, so a listener set after binding still receives
     * clicks. While it is null, clicks are dropped.
     */
    void setOnCardItemClickListener(CustomItemClickListener customClickListener) {
        this.customClickListener = customClickListener;
    }

    public interface CustomItemClickListener {
        void onCardItemClick(View view, int position);

    }

    /**
     * The whole row container is the click target, and getAdapterPosition can return NO_POSITION
     * (-1) while the list is being changed.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        TextView drawerTextView;
        LinearLayout linearLayout;
        View dividerLine;

        MyViewHolder(View view) {
            super(view);

            drawerTextView = view.findViewById(R.id.drawerTextView);
            linearLayout = view.findViewById(R.id.linearLayout);
            dividerLine = view.findViewById(R.id.divider_line);

            linearLayout.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            if (customClickListener != null) customClickListener.onCardItemClick(view, getAdapterPosition());
        }
    }

    /**
     * The arrow and the change-password text both report through the same callback, and the
     * receiver tells them apart by the view passed in.
     */
    public class MyViewHolderHeader extends RecyclerView.ViewHolder implements View.OnClickListener {

        TextView textEmail, textName, textPhone , changePasswordTextView;
        LinearLayout drawerHeaderLayout;
        ImageView drawerArrowImage;

        MyViewHolderHeader(View view) {
            super(view);
            // The header layout reuses the id linearLayout that the item layout also uses.
            drawerHeaderLayout = view.findViewById(R.id.linearLayout);
            drawerArrowImage = view.findViewById(R.id.drawerArrowImage);

            textEmail = view.findViewById(R.id.text_email);
            textPhone = view.findViewById(R.id.text_phone);
            textName = view.findViewById(R.id.text_name);
            changePasswordTextView = view.findViewById(R.id.changePasswordTextView);

            changePasswordTextView.setOnClickListener(this);
            drawerArrowImage.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            if (customClickListener != null) customClickListener.onCardItemClick(view, getAdapterPosition());
        }
    }
}
