/*
 * Lets the user pick a search bar background shape, logo and color, and shows a live preview
 * before the choices are saved. The radio group listener and the color picker callback update the
 * shared fields mShape, mLogo and mColor. They then call setPreviewLogo and setPreSearchBg, which
 * choose one of three preview layouts: the plain bar, the framed bar with a date, or the bar with
 * no background. onCreate must load the logo and voice resource arrays and the stored preferences
 * before the first preview call. onPause writes the three fields back to the same preference keys
 * onCreate reads.
 */
package com.torrovex.launcher.setting;

import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.preference.Preference;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.Insets;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import com.extra.preferencelib.preferences.colorpicker.ColorPickerPreference;
import com.welrovan.oreo.R;
import com.torrovex.launcher.BaseActivity;
import com.torrovex.launcher.Utilities;

import java.util.Calendar;

import unnamed.ColorCircleDrawable;
import unnamed.WindowUtils;

public class SearchStyleActivity extends BaseActivity implements View.OnClickListener,
		RadioGroup.OnCheckedChangeListener {
	private Toolbar toolbar;
	private RadioGroup mBgGroup;
	private RadioGroup mLogoGroup;
	private ImageView mBgColorIcon;
	private RelativeLayout mPreSearchLayout;
	private ImageView mPreViewLogo;
	private ImageView mPreViewVoice;
	private FrameLayout mPreGLayout;
	private FrameLayout mPreGColor;
	private TextView mPreDay;
	private TextView mPreYear;
	private RelativeLayout mPreNoBgLayout;
	private ImageView mPreNoBgLogo;
	private ImageView mPreNoBgVoice;
	private ImageView mPreNoBgBox;
	/**
	 * Set to this in onCreate so the drawable lookups in the preview helpers have a context.
	 */
	private SearchStyleActivity mContext;
	/**
	 * Logo index 0 to 6, matching the order of the logo radio buttons and of the pref_search_logo
	 * and pref_mic_logo arrays.
	 */
	private int mLogo;
	private int[] mLogoIds;
	private int[] mVoiceIds;
	/**
	 * Background shape 0 to 5, as in onCheckedChanged: 0 to 2 use the plain preview, 3 and 4 the
	 * framed preview with a date, and 5 the no-background preview.
	 */
	private int mShape;
	private int mColor;
	/**
	 * The same LayoutParams object mPreGColor holds; it is changed in place and then passed back
	 * through setLayoutParams so the frame is laid out again at the new size.
	 */
	private FrameLayout.LayoutParams mRectGParams;
	/**
	 * Two drawables are kept: mSearchDrawable for the plain preview layout and mGDrawable for the
	 * framed one, so each keeps its own shape and color.
	 */
	private SearchDrawable mSearchDrawable;
	private SearchDrawable mGDrawable;

	/**
	 * The same index reads both mLogoIds and mVoiceIds, so mVoiceIds must be at least as long as
	 * mLogoIds or the voice lookup fails.
	 */
	private void setPreviewLogo(int logo) {
		if (logo >= mLogoIds.length) {
			return;
		}
		mLogo = logo;
		if (mShape == 3) {
			// Logos 2 to 5 get a 100dp-wide frame, the rest 80dp; for example logo 3 on shape 3
			// gives a 100 by 50 dp frame.
			if (logo >= 2 && logo <= 5) {
				mRectGParams.width = Utilities.pxFromDp(100f,
						getResources().getDisplayMetrics());
			} else {
				mRectGParams.width = Utilities.pxFromDp(80f,
						getResources().getDisplayMetrics());
			}
			mRectGParams.height = Utilities.pxFromDp(50f,
					getResources().getDisplayMetrics());
			mPreGColor.setLayoutParams(mRectGParams);
			resetDrawable();
			mGDrawable.setLogo(mLogo);
		} else if (mShape == 4) {
			mRectGParams.height = Utilities.pxFromDp(50f,
					getResources().getDisplayMetrics());
			mRectGParams.width = Utilities.pxFromDp(80f,
					getResources().getDisplayMetrics());
			mPreGColor.setLayoutParams(mRectGParams);
			resetDrawable();
			// On the rounded frame the width stays at 80dp, so logos 2 to 5 use the scaled logo
			// instead of a wider frame.
			if (mLogo >= 2 && mLogo <= 5) {
				mGDrawable.setScaleLogo(mLogo);
			} else {
				mGDrawable.setLogo(mLogo);
			}
		} else if (mShape == 5) {
			// The no-background preview draws logo, voice icon and box itself, so none of the
			// frame sizing applies.
			setPreNobg(logo);
			return;
		} else {
			resetDrawable();
			// Logo 6 uses the small search logo in the plain bar; the voice icon still comes from
			// index 6 of the mic array.
			if (mLogo == 6) {
				mPreViewLogo.setBackgroundDrawable(ContextCompat.getDrawable(
						mContext, R.drawable.search_logo_small));
			} else {
				mPreViewLogo.setBackgroundDrawable(ContextCompat.getDrawable(
						mContext, mLogoIds[mLogo]));
			}
			mPreViewVoice.setBackgroundDrawable(ContextCompat.getDrawable(
					mContext, mVoiceIds[mLogo]));
		}
	}

	/**
	 * Only the drawable for the currently visible preview is updated with the current shape and
	 * color; the other keeps its old values until the shape switches back.
	 */
	private void setPreSearchBg() {
		if (mShape == 3 || mShape == 4) {
			mGDrawable.upDate(mShape, mColor);
			mPreGColor.setBackgroundDrawable(mGDrawable);
			// The date text exists only in the framed preview, and its format depends on whether
			// the shape is 3 or 4.
			setDate();
		} else if (mShape == 5) {
			// Shape 5 has no background drawable, so a color change is shown by tinting the logo,
			// voice icon and box again.
			setPreNobg(mLogo);
		} else {
			mSearchDrawable.upDate(mShape, mColor);
			mPreSearchLayout.setBackgroundDrawable(mSearchDrawable);
		}
	}

	// Colorful logos (0, 2, 4) keep their own colors; the others are tinted with the selected color
	private void setPreNobg(int logo) {
		Drawable logoDrawable = ContextCompat.getDrawable(mContext,
				mLogoIds[logo]);
		Drawable voiceDrawable = ContextCompat.getDrawable(mContext,
				mVoiceIds[logo]);
		if (logo == 0 || logo == 2 || logo == 4) {
			Drawable boxDrawable = ContextCompat.getDrawable(mContext,
					R.drawable.search_no_bg_color_box);
			mPreNoBgLogo.setBackgroundDrawable(logoDrawable);
			mPreNoBgVoice.setBackgroundDrawable(voiceDrawable);
			mPreNoBgBox.setBackgroundDrawable(boxDrawable);
		} else {

			Drawable boxDrawable = ContextCompat.getDrawable(mContext,
					R.drawable.search_no_bg_box);
			logoDrawable = tintDrawable(logoDrawable, mColor);
			mPreNoBgLogo.setBackgroundDrawable(logoDrawable);
			voiceDrawable = tintDrawable(voiceDrawable, mColor);
			mPreNoBgLogo.setBackgroundDrawable(logoDrawable);
			mPreNoBgVoice.setBackgroundDrawable(voiceDrawable);
			boxDrawable = tintDrawable(boxDrawable, mColor);
			mPreNoBgBox.setBackgroundDrawable(boxDrawable);
		}
	}

	private static Drawable tintDrawable(Drawable drawable, int color) {
		// mutate() gives this drawable its own state so the tint does not spread to other
		// drawables loaded from the same resource; wrap() lets DrawableCompat apply the tint on
		// older platforms.
		Drawable tintedDrawable = DrawableCompat.wrap(drawable.mutate());
		tintedDrawable.setTint(color);
		return tintedDrawable;
	}

	private void setDate() {
		Calendar calendar = Calendar.getInstance();
		int year = calendar.get(Calendar.YEAR);
		// Calendar.MONTH is zero-based, so it indexes the month arrays directly.
		int month = calendar.get(Calendar.MONTH);
		int day = calendar.get(Calendar.DAY_OF_MONTH);
		// DAY_OF_WEEK runs 1 to 7 with Sunday as 1, hence the week - 1 index below; a Wednesday
		// gives 4 and reads entry 3.
		int week = calendar.get(Calendar.DAY_OF_WEEK);
		String previewTvDay = null;
		String previweTvYear = null;
		// Shape 3 shows full month and weekday names; shape 4 uses the short arrays, with the year
		// placed before the month.
		if (mShape == 3) {
			String[] full_weeks = getResources().getStringArray(R.array.weeks);
			String[] full_months = getResources().getStringArray(R.array.months);
			previewTvDay = String.format(
					(getResources().getString(R.string.month_and_day)),
					full_months[month], day);
			previweTvYear = String.format(
					(getResources().getString(R.string.week_and_year)),
					full_weeks[week - 1], year);
		} else {
			String[] short_full_months = getResources().getStringArray(
					R.array.first_weeks);
			String[] short_months = getResources().getStringArray(
					R.array.short_months);
			previewTvDay = String.format(
					(getResources().getString(R.string.week_and_day)),
					short_full_months[week - 1], day);
			previweTvYear = String.format(
					(getResources().getString(R.string.year_and_month)), year,
					short_months[month]);
		}
		mPreDay.setText(previewTvDay);
		mPreYear.setText(previweTvYear);
	}


	@Override
	public final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.search_bar_style);
		WindowUtils.setupWindow(this, true);
		mContext = this;
		// Both the toolbar navigation click and the home menu item call finish().
		toolbar = (Toolbar) findViewById(R.id.toolbar);
		setSupportActionBar(toolbar);
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		toolbar.setTitleTextColor(getResources().getColor(
				android.R.color.white));
		toolbar.setNavigationIcon(R.drawable.back);
		toolbar.setTitle(R.string.search_title);
		toolbar.setNavigationOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});

		mPreSearchLayout = (RelativeLayout) findViewById(R.id.preview_search);
		mPreViewLogo = (ImageView) findViewById(R.id.search_icon);
		mPreViewVoice = (ImageView) findViewById(R.id.search_voice);
		mPreGLayout = (FrameLayout) findViewById(R.id.preview_search_g);
		ImageView previewGLogo = (ImageView) findViewById(R.id.preview_g_logo);
		mPreGColor = (FrameLayout) findViewById(R.id.preview_g_color);
		mPreDay = (TextView) findViewById(R.id.preview_day);
		mPreYear = (TextView) findViewById(R.id.preview_year);

		mPreNoBgLayout = (RelativeLayout) findViewById(R.id.preview_no_bg);
		mPreNoBgLogo = (ImageView) findViewById(R.id.preview_no_bg_logo);
		mPreNoBgVoice = (ImageView) findViewById(R.id.preview_no_bg_voice);
		mPreNoBgBox = (ImageView) findViewById(R.id.preview_no_bg_box);

		mBgGroup = (RadioGroup) findViewById(R.id.search_bg_group);
		mBgGroup.setOnCheckedChangeListener(this);
		FrameLayout bgColorContent = (FrameLayout) findViewById(R.id.search_bg_color_content);
		bgColorContent.setOnClickListener(this);
		mBgColorIcon = (ImageView) findViewById(R.id.search_bg_color);

		mLogoGroup = (RadioGroup) findViewById(R.id.search_logo_group);
		mLogoGroup.setOnCheckedChangeListener(this);

		// Taken once here and reused by setPreviewLogo for every resize.
		mRectGParams = (FrameLayout.LayoutParams) mPreGColor.getLayoutParams();

		// Each entry is a drawable resource id; an entry without one is stored as 0.
		TypedArray ta = getResources().obtainTypedArray(R.array.pref_search_logo);
		int n = ta.length();
		mLogoIds = new int[n];
		for (int i = 0; i < n; i++) {
			mLogoIds[i] = ta.getResourceId(i, 0);
		}

		TypedArray voiceTa = getResources().obtainTypedArray(R.array.pref_mic_logo);
		int voiceN = voiceTa.length();
		mVoiceIds = new int[voiceN];
		for (int i = 0; i < voiceN; i++) {
			mVoiceIds[i] = voiceTa.getResourceId(i, 0);
		}

		// With nothing stored, the shape defaults to 1 (round), the logo to 0 and the color to
		// search_bar_default_color.
		mShape = LauncherPrefs.getIntCustomDefault$1(this, 1, "ui_desktop_search_bar_background");
		mColor = LauncherPrefs.getIntCustomDefault$1(this,
				getResources().getColor(R.color.search_bar_default_color),
				"ui_desktop_search_bar_color");
		mLogo = LauncherPrefs.getIntCustomDefault$1(this, 0, "ui_desktop_search_bar_logo");

		// Both drawables start from the same stored values; setPreSearchBg later updates only the
		// one for the visible preview.
		mSearchDrawable = new SearchDrawable(this, mShape, mColor, mLogo);
		mGDrawable = new SearchDrawable(this, mShape, mColor, mLogo);

		int cbId = 0;
		switch (mLogo) {
			case 0:
				cbId = R.id.search_color_g_logo;
				break;
			case 1:
				cbId = R.id.search_g_logo;
				break;
			case 2:
				cbId = R.id.search_color_google_logo;
				break;
			case 3:
				cbId = R.id.search_google_logo;
				break;
			case 4:
				cbId = R.id.search_color_italic_google_logo;
				break;
			case 5:
				cbId = R.id.search_italic_google_logo;
				break;
			case 6:
				cbId = R.id.search_logo;
				break;
			default:
				break;
		}
		// Both radio group listeners are set above, so a selection change here runs
		// onCheckedChanged, which also switches which preview layout is visible.
		mLogoGroup.check(cbId);

		switch (mShape) {
			case 0:
				cbId = R.id.search_rectangle_bg;
				break;
			case 1:
				cbId = R.id.search_round_bg;
				break;
			case 2:
				cbId = R.id.search_rectangular_box_bg;
				break;
			case 3:
				cbId = R.id.search_rectangle_g_bg;
				break;
			case 4:
				cbId = R.id.search_round_g_bg;
				break;
			case 5:
				cbId = R.id.search_no_bg;
				break;
			default:
				cbId = 0;
				break;
		}

		mBgGroup.check(cbId);

		// The swatch next to the color option shows the current color as a filled circle.
		mBgColorIcon.setImageDrawable(new ColorCircleDrawable(getResources(),
				mColor));
		// Draws the preview once here, because a check() call that selects nothing new does not
		// run the listener.
		setPreviewLogo(mLogo);
		setPreSearchBg();
		setDate();

	}

	@Override
	public final void setupWindowInsets(final View contentView, boolean isLight) {
		final View scrollContainer = findViewById(R.id.scroll_container);
		View rootView = findViewById(R.id.root_view);
		ViewCompat.setOnApplyWindowInsetsListener(rootView,
				new OnApplyWindowInsetsListener() {
					@Override
					public WindowInsetsCompat onApplyWindowInsets(View v, WindowInsetsCompat windowInsets) {
						// Top padding takes the larger of the status bar and cutout insets so the
						// toolbar clears both; side padding follows the navigation bar.
						Insets statusBarInsets = windowInsets.getInsets(1);
						Insets displayCutoutInsets = windowInsets.getInsets(128);
						Insets navigationBarInsets = windowInsets.getInsets(2);
						v.setPadding(navigationBarInsets.left,
								Math.max(statusBarInsets.top, displayCutoutInsets.top),
								navigationBarInsets.right, 0);
						int navBarBottomInset = navigationBarInsets.bottom;
						// The bottom navigation inset goes on the scroll container, not the root,
						// so the content can scroll above the navigation bar.
						scrollContainer.setPadding(0, 0, 0, navBarBottomInset);
						// The insets are returned unchanged, so child views still receive them.
						return windowInsets;
					}
				});
	}

	@Override
	public final void onPause() {
		// Saving in onPause writes whatever the preview shows whenever the screen loses focus, not
		// only when it is closed.
		LauncherPrefs.putInt(this, mShape, "ui_desktop_search_bar_background");
		LauncherPrefs.putInt(this, mColor, "ui_desktop_search_bar_color");
		LauncherPrefs.putInt(this, mLogo, "ui_desktop_search_bar_logo");
		super.onPause();
	}

	@Override
	public void onClick(View view) {
		int id = view.getId();
		if (id == R.id.search_bg_color_content) {
			// A color picker preference is built without a preference screen just to show its
			// dialog, keyed to the same color preference.
			ColorPickerPreference cp = new ColorPickerPreference(this);
			cp.setKey("ui_desktop_search_bar_color");
			cp.mDialogTitle = false;
			cp.mPreviewEnabled = true;
			cp.setValue(LauncherPrefs.getInt(this, getResources().getColor(R.color.hotseat_bg), "ui_desktop_search_bar_color"));
			cp.showDialog();
			// The listener changes only mColor, the swatch and the preview; the value is stored by
			// onPause.
			cp.setOnPreferenceChangeListener(new Preference.OnPreferenceChangeListener() {
				@Override
				public boolean onPreferenceChange(Preference preference, Object newValue) {
					setSearchColor(SearchStyleActivity.this, (Integer) newValue);
					getBgColorIcon(SearchStyleActivity.this).setImageDrawable(new ColorCircleDrawable(getResources(),
							getSearchColor(SearchStyleActivity.this)));
					refreshPreSearchBg(SearchStyleActivity.this);
					// Returning true accepts the new value.
					return true;
				}
			});
		}

	}

	@Override
	public final void onCheckedChanged(RadioGroup radioGroup, int id) {
		int appId = radioGroup.getId();
		if (appId == R.id.search_bg_group) {
			// An id that matches none of these leaves mShape unchanged, so the current preview
			// stays.
			if (id == R.id.search_rectangle_bg) {
				//Rectangle Bg Drawable
				mShape = 0;
			} else if (id == R.id.search_round_bg) {
				//Round Bg Drawable
				mShape = 1;
			} else if (id == R.id.search_rectangular_box_bg) {
				//Rectangular Box Bg Drawable
				mShape = 2;
			} else if (id == R.id.search_rectangle_g_bg) {
				//Rectangle Google Drawable
				mShape = 3;
			} else if (id == R.id.search_round_g_bg) {
				//Round Google Drawable
				mShape = 4;
			} else if (id == R.id.search_no_bg) {
				//No background color
				mShape = 5;
			}
			// Exactly one of the three preview layouts is visible for any shape.
			if (mShape == 3 || mShape == 4) {
				mPreNoBgLayout.setVisibility(View.GONE);
				mPreSearchLayout.setVisibility(View.GONE);
				mPreGLayout.setVisibility(View.VISIBLE);
			} else if (mShape == 5) {
				mPreSearchLayout.setVisibility(View.GONE);
				mPreGLayout.setVisibility(View.GONE);
				mPreNoBgLayout.setVisibility(View.VISIBLE);
			} else {
				mPreSearchLayout.setVisibility(View.VISIBLE);
				mPreGLayout.setVisibility(View.GONE);
				mPreNoBgLayout.setVisibility(View.GONE);
			}
			// The logo is applied again after a shape change because the frame size and logo
			// drawable depend on the shape.
			setPreviewLogo(mLogo);
			setPreSearchBg();
		} else if (appId == R.id.search_logo_group) {
			if (id == R.id.search_color_g_logo) {
				//Logo color G
				mLogo = 0;
			} else if (id == R.id.search_g_logo) {
				//Logo G
				mLogo = 1;
			} else if (id == R.id.search_color_google_logo) {
				//Logo color Google Search
				mLogo = 2;
			} else if (id == R.id.search_google_logo) {
				//Logo Google Search
				mLogo = 3;
			} else if (id == R.id.search_color_italic_google_logo) {
				//Logo color italic google Search
				mLogo = 4;
			} else if (id == R.id.search_italic_google_logo) {
				//Logo  italic google Search
				mLogo = 5;
			} else if (id == R.id.search_logo) {
				//Search logo
				mLogo = 6;
			}
			// A logo change affects only the logo and voice icon, so the background is not
			// redrawn, except for shape 5, where setPreviewLogo tints with the current color.
			setPreviewLogo(mLogo);
		}
	}

	@Override
	public final boolean onOptionsItemSelected(MenuItem item) {
		int id = item.getItemId();
		if (id == android.R.id.home) {
			finish();
		}
		// The item is also passed to the superclass after a home press.
		return super.onOptionsItemSelected(item);
	}

	private void resetDrawable() {
		// The colorful logos 0, 2 and 4 are skipped; the others use the same choice as
		// setPreviewLogo, picking the small search logo for logo 6 outside shapes 3 and 4.
		if (mLogo != 0 && mLogo != 2 && mLogo != 4) {
			Drawable logoDrawable = null;
			if (mLogo == 6 && mShape != 3 && mShape != 4) {
				logoDrawable = ContextCompat.getDrawable(mContext,
						R.drawable.search_logo_small);
			} else {
				logoDrawable = ContextCompat.getDrawable(mContext,
						mLogoIds[mLogo]);
			}
			Drawable voiceDrawable = ContextCompat.getDrawable(mContext,
					mVoiceIds[mLogo]);
			logoDrawable = tintDrawable(logoDrawable, -4342339);
			voiceDrawable = tintDrawable(voiceDrawable, -4342339);
		}
	}

	/**
	 * These static accessors let the color picker's anonymous listener read and update the
	 * activity's fields and redraw the preview.
	 */
	public static ImageView getBgColorIcon(SearchStyleActivity searchStyleActivity) {
		return searchStyleActivity.mBgColorIcon;
	}

	public static int getSearchColor(SearchStyleActivity searchStyleActivity) {
		return searchStyleActivity.mColor;
	}

	public static void setSearchColor(SearchStyleActivity searchStyleActivity, int color) {
		searchStyleActivity.mColor = color;
	}
	public static void refreshPreSearchBg(SearchStyleActivity searchStyleActivity) {
		searchStyleActivity.setPreSearchBg();
	}
}
