/*
 * Binds the views of TicketViewActivity's layout to its fields and routes three clicks to its
 * methods, in the Butter Knife binding style. The constructor looks up each view by id in a source
 * view, by default the window's decor view, and stores it on the target. unbind() reverses this:
 * it clears every bound field and removes the three click listeners, and it can run only once per
 * binding.
 */
package com.valderex.laspotech.housie;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valderex.laspotech.KBG.CircularSeekBar;
import com.valderex.laspotech.R;

public class TicketViewActivity_ViewBinding implements Unbinder {
    /**
     * The activity being bound; set to null by unbind(), which is how a second unbind() call is
     * detected.
     */
    private TicketViewActivity target;
    /**
     * The three views that get click listeners are kept so unbind() can remove those listeners
     * again.
     */
    private View view7f0a1241;
    private View view7f0a050b;
    private View view7f0a0891;

    /**
     * Uses the activity window's decor view as the root, so the layout must already be set when
     * this runs.
     */
    @UiThread
    public TicketViewActivity_ViewBinding(TicketViewActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Each required lookup throws if the id is missing or the view has the wrong type, so a layout
     * that lacks any listed view fails here, not later.
     */
    @UiThread
    public TicketViewActivity_ViewBinding(final TicketViewActivity target, View source) {
        this.target = target;
        View view;
        // The description string names the field, and is used only in the error message if the
        // lookup fails.
        target.Qus = (TextView) Utils.findRequiredViewAsType(source, R.id.Question, "field 'Qus'", TextView.class);
        target.tvSecondsTitle = (TextView) Utils.findRequiredViewAsType(source, R.id.tvSecondsTitle, "field 'tvSecondsTitle'", TextView.class);
        target.tv_later_ans = (TextView) Utils.findRequiredViewAsType(source, R.id.tv_later_ans, "field 'tv_later_ans'", TextView.class);
        target.timeSeekBar = (CircularSeekBar) Utils.findRequiredViewAsType(source, R.id.timeSeekBar, "field 'timeSeekBar'", CircularSeekBar.class);
        target.Ticketdisable = (LinearLayout) Utils.findRequiredViewAsType(source, R.id.disable, "field 'Ticketdisable'", LinearLayout.class);
        target.Ans = (TextView) Utils.findRequiredViewAsType(source, R.id.Answer, "field 'Ans'", TextView.class);
        target.tv_player = (TextView) Utils.findRequiredViewAsType(source, R.id.tv_player, "field 'tv_player'", TextView.class);
        // The grid of TextViews from OneOfOne to FiveOfFour is bound one cell at a time: five rows
        // of four cells, each with its own id.
        target.OneOfOne = (TextView) Utils.findRequiredViewAsType(source, R.id.One_Of_One, "field 'OneOfOne'", TextView.class);
        target.OneOfTwo = (TextView) Utils.findRequiredViewAsType(source, R.id.One_Of_Two, "field 'OneOfTwo'", TextView.class);
        target.OneOfThree = (TextView) Utils.findRequiredViewAsType(source, R.id.One_Of_Three, "field 'OneOfThree'", TextView.class);
        target.OneOfFour = (TextView) Utils.findRequiredViewAsType(source, R.id.One_Of_Four, "field 'OneOfFour'", TextView.class);
        target.TwoOfOne = (TextView) Utils.findRequiredViewAsType(source, R.id.Two_Of_One, "field 'TwoOfOne'", TextView.class);
        target.TwoOfTwo = (TextView) Utils.findRequiredViewAsType(source, R.id.Two_Of_Two, "field 'TwoOfTwo'", TextView.class);
        target.TwoOfThree = (TextView) Utils.findRequiredViewAsType(source, R.id.Two_Of_Three, "field 'TwoOfThree'", TextView.class);
        target.TwoOfFour = (TextView) Utils.findRequiredViewAsType(source, R.id.Two_Of_Four, "field 'TwoOfFour'", TextView.class);
        target.tvClaimTicket = (TextView) Utils.findRequiredViewAsType(source, R.id.tvClaimTicket, "field 'tvClaimTicket'", TextView.class);
        target.ThreeOfOne = (TextView) Utils.findRequiredViewAsType(source, R.id.Three_Of_One, "field 'ThreeOfOne'", TextView.class);
        target.ThreeOfTwo = (TextView) Utils.findRequiredViewAsType(source, R.id.Three_Of_Two, "field 'ThreeOfTwo'", TextView.class);
        target.ThreeOfThree = (TextView) Utils.findRequiredViewAsType(source, R.id.Three_Of_Three, "field 'ThreeOfThree'", TextView.class);
        target.ThreeOfFour = (TextView) Utils.findRequiredViewAsType(source, R.id.Three_Of_Four, "field 'ThreeOfFour'", TextView.class);
        target.FourOfOne = (TextView) Utils.findRequiredViewAsType(source, R.id.Four_Of_One, "field 'FourOfOne'", TextView.class);
        target.FourOfTwo = (TextView) Utils.findRequiredViewAsType(source, R.id.Four_Of_Two, "field 'FourOfTwo'", TextView.class);
        target.FourOfThree = (TextView) Utils.findRequiredViewAsType(source, R.id.Four_Of_Three, "field 'FourOfThree'", TextView.class);
        target.FourOfFour = (TextView) Utils.findRequiredViewAsType(source, R.id.Four_Of_Four, "field 'FourOfFour'", TextView.class);
        target.FiveOfOne = (TextView) Utils.findRequiredViewAsType(source, R.id.Five_Of_One, "field 'FiveOfOne'", TextView.class);
        target.FiveOfTwo = (TextView) Utils.findRequiredViewAsType(source, R.id.Five_Of_Two, "field 'FiveOfTwo'", TextView.class);
        target.FiveOfThree = (TextView) Utils.findRequiredViewAsType(source, R.id.Five_Of_Three, "field 'FiveOfThree'", TextView.class);
        target.FiveOfFour = (TextView) Utils.findRequiredViewAsType(source, R.id.Five_Of_Four, "field 'FiveOfFour'", TextView.class);
        // A view that is both a field and a click target is found untyped first, then cast, so the
        // same view can be kept for its listener.
        view = Utils.findRequiredView(source, R.id.tv_claim, "field 'tv_claim' and method 'onClickFloatingActionButton'");
        target.tv_claim = (TextView) Utils.castView(view, R.id.tv_claim, "field 'tv_claim'", TextView.class);
        view7f0a1241 = view;
        // DebouncingOnClickListener drops further clicks that come in right after one is handled,
        // so a quick double tap calls the target method once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickFloatingActionButton();
            }
        });
        // The field name is spelled differently from the id it is bound to; the id in the layout
        // is what decides the lookup.
        target.claimruelbottomsheet = (FrameLayout) Utils.findRequiredViewAsType(source, R.id.claimRuleBottomSheet, "field 'claimruelbottomsheet'", FrameLayout.class);
        target.ruleRecycler = (RecyclerView) Utils.findRequiredViewAsType(source, R.id.ruleRecycler, "field 'ruleRecycler'", RecyclerView.class);
        target.GameTimer = (TextView) Utils.findRequiredViewAsType(source, R.id.GameTimer, "field 'GameTimer'", TextView.class);
        target.txtQusCounter = (TextView) Utils.findRequiredViewAsType(source, R.id.txtQusCounter, "field 'txtQusCounter'", TextView.class);
        // The cancel button is both stored in cancelBtn and wired to oncancel_btn().
        view = Utils.findRequiredView(source, R.id.cancel_btn, "field 'cancelBtn' and method 'oncancel_btn'");
        target.cancelBtn = (ImageView) Utils.castView(view, R.id.cancel_btn, "field 'cancelBtn'", ImageView.class);
        view7f0a050b = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.oncancel_btn();
            }
        });
        target.tvSeconds = (TextView) Utils.findRequiredViewAsType(source, R.id.tvSeconds, "field 'tvSeconds'", TextView.class);
        target.ViewUser = (ImageView) Utils.findRequiredViewAsType(source, R.id.iv_viewUser, "field 'ViewUser'", ImageView.class);
        target.lin_plyer_view = (LinearLayout) Utils.findRequiredViewAsType(source, R.id.lin_plyer_view, "field 'lin_plyer_view'", LinearLayout.class);
        target.txt_no_of_player = (TextView) Utils.findRequiredViewAsType(source, R.id.txt_no_of_player, "field 'txt_no_of_player'", TextView.class);
        target.tvHousieOver = (TextView) Utils.findRequiredViewAsType(source, R.id.tvHousieOver, "field 'tvHousieOver'", TextView.class);
        target.joinRoomUserList = (RecyclerView) Utils.findRequiredViewAsType(source, R.id.joinRoomUserList, "field 'joinRoomUserList'", RecyclerView.class);
        target.drawer = (DrawerLayout) Utils.findRequiredViewAsType(source, R.id.drawer_layout, "field 'drawer'", DrawerLayout.class);
        // The back view gets no field on the activity; it is only looked up to attach the
        // iv_back() click handler.
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'iv_back'");
        view7f0a0891 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.iv_back();
            }
        });
    }

    /**
     * Must be called at most once; it takes target into a local and nulls the field before
     * clearing the views.
     */
    @Override
    @CallSuper
    public void unbind() {
        TicketViewActivity target = this.target;
        // A second call finds target already null and throws, rather than clearing fields twice.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        // Every bound field is set to null so the activity no longer holds its views after
        // unbinding.
        target.Qus = null;
        target.tvSecondsTitle = null;
        target.tv_later_ans = null;
        target.timeSeekBar = null;
        target.Ticketdisable = null;
        target.Ans = null;
        target.tv_player = null;
        target.OneOfOne = null;
        target.OneOfTwo = null;
        target.OneOfThree = null;
        target.OneOfFour = null;
        target.TwoOfOne = null;
        target.TwoOfTwo = null;
        target.TwoOfThree = null;
        target.TwoOfFour = null;
        target.tvClaimTicket = null;
        target.ThreeOfOne = null;
        target.ThreeOfTwo = null;
        target.ThreeOfThree = null;
        target.ThreeOfFour = null;
        target.FourOfOne = null;
        target.FourOfTwo = null;
        target.FourOfThree = null;
        target.FourOfFour = null;
        target.FiveOfOne = null;
        target.FiveOfTwo = null;
        target.FiveOfThree = null;
        target.FiveOfFour = null;
        target.tv_claim = null;
        target.claimruelbottomsheet = null;
        target.ruleRecycler = null;
        target.GameTimer = null;
        target.txtQusCounter = null;
        target.cancelBtn = null;
        target.tvSeconds = null;
        target.ViewUser = null;
        target.lin_plyer_view = null;
        target.txt_no_of_player = null;
        target.tvHousieOver = null;
        target.joinRoomUserList = null;
        target.drawer = null;
        // Listeners are removed from the kept views so they stop calling into the activity, then
        // the references are dropped.
        view7f0a1241.setOnClickListener(null);
        view7f0a1241 = null;
        view7f0a050b.setOnClickListener(null);
        view7f0a050b = null;
        view7f0a0891.setOnClickListener(null);
        view7f0a0891 = null;
    }
}
