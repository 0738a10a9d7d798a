/*
 * Binds an order's products to an expandable list. Each group row shows one product's name, count,
 * total, price, reward points and optional fields. A plain product's child rows show one decoded
 * serial each, with its pin and share, copy, details and gift buttons. An offer product gets one
 * child holding a nested list, run by another instance of this adapter over its offer items. Views
 * are inflated fresh on every bind, and the recycled view argument is never reused. showGiftDialog
 * builds a full-screen gifting form, while sendGift and loadGiftDetails put Volley requests on the
 * shared LikeCardUtilities queue; giftDialog and serialDecoded are instance state shared across
 * rows and calls.
 */
package app.cart;

import android.app.Dialog;
import android.graphics.PorterDuff;
import android.graphics.drawable.ColorDrawable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ExpandableListView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.hbb20.CountryCodePicker;
import com.kaopiz.kprogresshud.f_2;
import com.like.likecard.R;
import com.like.likecard.common.activities.LCActivity;
import com.like.likecard.common.utilities.AppUtils2;
import com.like.likecard.common.utilities.LikeCardUtilities;
import com.like.likecard.likecard.Utilities.ApiConfig;
import com.like.likecard.likecard.Utilities.AppUtilities;
import com.like.likecard.likecard.models.OrderProductItem;
import com.like.likecard.likecard.models.OrderProductOptionalFieldItem;
import com.like.likecard.likecard.models.RegCountryItem;
import com.like.likecard.likecard.models.UserItem;

import callback.GiftDetailsCallback;
import imaging.ImageOptions;
import ui.ErrorLogger;

import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;

/**
 * Group positions index orderProducts. Child positions index the group product's serials for plain
 * products; an offer group has at most one child.
 */
public final class OrderProductAdapter extends BaseExpandableListAdapter implements adapters.GiftingAdapter {
	public static final int DEFAULT_FLAG;
	public final LCActivity activity;
	public String emptyText = "";
	/**
	 * Raw list whose elements are cast to OrderProductItem at every use. The constructor keeps the
	 * caller's list reference without copying it, so list positions map straight to its elements.
	 */
	public final ArrayList orderProducts;
	/**
	 * Replaced on each showGiftDialog call, so it always holds the most recently built gift
	 * dialog.
	 */
	public Dialog giftDialog;

	public final LayoutInflater inflater;

	public final String ownerTag;
	/**
	 * Scratch value reused by getChildView for every plain row; after binding it holds the serial
	 * of whichever row was bound last.
	 */
	public String serialDecoded = "";
	public RegCountryItem selectedCountry;

	static {
		DEFAULT_FLAG = 0;
	}

	/**
	 * The inflater is created once from the activity and reused by getGroupView and getChildView.
	 * In this class, ownerTag is only passed on to nested offer adapters.
	 */
	public OrderProductAdapter(LCActivity activity, ArrayList arrayList, String ownerTag) {
		this.orderProducts = arrayList;
		this.activity = activity;
		this.ownerTag = ownerTag;
		this.inflater = LayoutInflater.from(activity);
	}

	/**
	 * Static, so it is given the adapter instance explicitly. It shows a progress HUD, then posts
	 * to baseUrl plus /api2/gifting. The response listener receives the HUD and the row positions;
	 * the error listener also receives every form value that was sent.
	 */
	public static void sendGift(OrderProductAdapter orderProductAdapter, String serialId, String senderName, String senderEmail, String receiverName, String receiverEmail, String receiverMobile, String message, String sendEmail, String lang, int groupPosition, int childPosition) {
		f_2 progressHud = LikeCardUtilities.createProgressHud(orderProductAdapter.activity);
		// A failure while showing the HUD is only logged, so the request is still built and
		// queued.
		try {
			progressHud.d();
		} catch (Exception e) {
			Log.d(OrderProductAdapter.class.getSimpleName(), "Unexpected error", e);
		}
		String url = ApiConfig.baseUrl.concat("/api2/gifting");
		GiftSendResponseListener responseListener = new GiftSendResponseListener(orderProductAdapter, progressHud, groupPosition, childPosition);
		GiftSendErrorListener errorListener = new GiftSendErrorListener(orderProductAdapter, progressHud, serialId, senderName, senderEmail, receiverName, receiverEmail, receiverMobile, message, sendEmail, lang, groupPosition, childPosition);
		Request request = new GiftSendRequest(orderProductAdapter.activity, url, responseListener, errorListener, serialId, senderName, senderEmail, receiverName, receiverEmail, receiverMobile, message, sendEmail, lang);
		// Volley DefaultRetryPolicy arguments: initial timeout 0 ms, at most one retry, backoff
		// multiplier 1.0.
		request.setRetryPolicy(new DefaultRetryPolicy(0, 1, 1.0f));
		// This empties the cache of the whole shared LikeCardUtilities.requestQueue, not only
		// entries for gifting, before the request is added.
		LikeCardUtilities.requestQueue.getCache().clear();
		LikeCardUtilities.requestQueue.add(request);
	}

	@Override
	public final boolean areAllItemsEnabled() {
		return true;
	}

	/**
	 * Same pattern as sendGift, against /api2/Gifting/details with only the serial id. Success
	 * goes to a CheckoutResponseListener and failure to a GiftDetailsErrorListener, each given the
	 * HUD and the caller's callback. The method returns before either runs, so results reach the
	 * caller only through that callback.
	 */
	public final void loadGiftDetails(LCActivity activity, String serialId, GiftDetailsCallback callback) {
		f_2 progressHud = LikeCardUtilities.createProgressHud(activity);
		try {
			progressHud.d();
		} catch (Exception e) {
			Log.d(OrderProductAdapter.class.getSimpleName(), "Unexpected error", e);
		}
		String url = ApiConfig.baseUrl.concat("/api2/Gifting/details");
		Request request = new GiftDetailsRequest(activity, url, new com.like.likecard.likecard.Utilities.CheckoutResponseListener(this, progressHud, activity, callback), new GiftDetailsErrorListener(this, progressHud, activity, serialId, callback), serialId);
		request.setRetryPolicy(new DefaultRetryPolicy(0, 1, 1.0f));
		LikeCardUtilities.requestQueue.getCache().clear();
		LikeCardUtilities.requestQueue.add(request);
	}

	/**
	 * mode 0 builds an editable form for a new gift, and any other mode shows a read-only view
	 * filled from the receiver, sender and body arguments. In mode 0 those arguments are never
	 * read; in other modes receiverEmail must be non-null because isEmpty is called on it.
	 */
	public final void showGiftDialog(LCActivity activity, String serialId, String receiverEmail, String receiverMobile, String emailBody, String receiverName, String senderName, String senderEmail, int groupPosition, int childPosition, int mode) {
		this.giftDialog = new Dialog(activity, R.style.DialogSlideAnimFullScreen);
		this.giftDialog.setCancelable(true);
		this.giftDialog.setCanceledOnTouchOutside(true);
		// Feature 1 is Window.FEATURE_NO_TITLE. Android requires window features to be requested
		// before the content view is set, so this call must stay above setContentView.
		this.giftDialog.requestWindowFeature(1);
		// -1 is MATCH_PARENT in both dimensions, and the ColorDrawable with color 0 gives the
		// window a fully transparent background.
		this.giftDialog.getWindow().setLayout(-1, -1);
		this.giftDialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
		this.giftDialog.setContentView(R.layout.dialog_lc_gifting);
		// Soft input mode 32 is SOFT_INPUT_ADJUST_RESIZE, so the window resizes when the keyboard
		// opens instead of being covered by it.
		this.giftDialog.getWindow().setSoftInputMode(32);
		AppUtils2.hideKeyboard(activity);
		ImageButton closeButton = (ImageButton) this.giftDialog.findViewById(R.id.close);
		ScrollView scrollView = (ScrollView) this.giftDialog.findViewById(R.id.scroll_view);
		CheckBox sendEmailCheckBox = (CheckBox) this.giftDialog.findViewById(R.id.send_email);
		RadioButton arabicRadioButton = (RadioButton) this.giftDialog.findViewById(R.id.arabic);
		TextInputEditText receiverMobileInput = (TextInputEditText) this.giftDialog.findViewById(R.id.receiver_mobile);
		TextInputEditText emailBodyInput = (TextInputEditText) this.giftDialog.findViewById(R.id.email_body);
		TextInputEditText receiverNameInput = (TextInputEditText) this.giftDialog.findViewById(R.id.receiver_name);
		TextInputEditText senderNameInput = (TextInputEditText) this.giftDialog.findViewById(R.id.sender_name);
		TextInputEditText senderEmailInput = (TextInputEditText) this.giftDialog.findViewById(R.id.sender_email);
		TextInputEditText receiverEmailInput = (TextInputEditText) this.giftDialog.findViewById(R.id.receiver_email);
		CountryCodePicker countryCodePicker = (CountryCodePicker) this.giftDialog.findViewById(R.id.country_picker);
		TextInputLayout receiverEmailLayout = (TextInputLayout) this.giftDialog.findViewById(R.id.receiver_email_layout);
		TextInputLayout senderEmailLayout = (TextInputLayout) this.giftDialog.findViewById(R.id.sender_email_layout);
		TextInputLayout receiverNameLayout = (TextInputLayout) this.giftDialog.findViewById(R.id.receiver_name_layout);
		TextInputLayout receiverMobileLayout = (TextInputLayout) this.giftDialog.findViewById(R.id.receiver_mobile_layout);
		TextInputLayout emailBodyLayout = (TextInputLayout) this.giftDialog.findViewById(R.id.email_body_layout);
		TextInputLayout senderNameLayout = (TextInputLayout) this.giftDialog.findViewById(R.id.sender_name_layout);
		TextView warningMessage = (TextView) this.giftDialog.findViewById(R.id.warning_message);
		TextView descriptionText = (TextView) this.giftDialog.findViewById(R.id.text1);
		Button shareButton = (Button) this.giftDialog.findViewById(R.id.share);
		Button sendButton = (Button) this.giftDialog.findViewById(R.id.send);
		// Read only in mode 0, where it must be non-null to build the default sender name.
		UserItem userItem = LikeCardUtilities.getCurrentUser();
		// All four listeners are attached before the mode branch. In read-only mode the send
		// button is then hidden and the checkbox disabled, which leaves close and share as the
		// active controls.
		closeButton.setOnClickListener(new com.like.likecard.likecard.activities.ScreenClickHandler(this, 26));
		sendEmailCheckBox.setOnCheckedChangeListener(new SendEmailCheckedListener(senderNameLayout, countryCodePicker, receiverMobileInput, sendEmailCheckBox, mode, activity, receiverEmailLayout, senderEmailLayout, receiverNameLayout, emailBodyLayout));
		shareButton.setOnClickListener(new EventLogger(this, mode, senderNameInput, activity, groupPosition, childPosition, arabicRadioButton));
		sendButton.setOnClickListener(new GiftSendClickListener(this, sendEmailCheckBox, senderEmailInput, senderNameInput, receiverEmailInput, receiverNameInput, emailBodyInput, activity, scrollView, receiverMobileInput, serialId, arabicRadioButton, groupPosition, childPosition));
		// Mode 0 composes a new gift; any other mode shows an already sent gift read-only.
		if (mode == 0) {
			if (AppUtils2.isNetworkConnected(activity)) {
				// The country list loads asynchronously. Its callback receives the picker and the
				// mobile field, and it may run after the dialog is already shown.
				AppUtilities.loadRegCountries(activity, new WindowOcclusions(this, activity, countryCodePicker, receiverMobileInput, 7));
			} else {
				ErrorLogger.showMessage(activity, R.string.no_connection, activity, 1);
			}
			// Sender fields default to the user's first and last name and to the stored "email"
			// preference (empty if absent), and they stay editable.
			senderNameInput.setText(userItem.userFirstName + " " + userItem.userLastName);
			senderEmailInput.setText(LikeCardUtilities.prefs.getString("email", ""));
			receiverMobileInput.setHint(activity.getString(R.string.receiver_mobile));
			sendEmailCheckBox.setEnabled(true);
			sendEmailCheckBox.setChecked(false);
			receiverMobileInput.setEnabled(true);
			emailBodyInput.setEnabled(true);
			receiverNameInput.setEnabled(true);
			senderNameInput.setEnabled(true);
			senderEmailInput.setEnabled(true);
			receiverEmailInput.setEnabled(true);
			countryCodePicker.setVisibility(View.VISIBLE);
			sendButton.setVisibility(View.VISIBLE);
			receiverMobileLayout.setHintEnabled(false);
			warningMessage.setVisibility(View.VISIBLE);
			descriptionText.setText(activity.getString(R.string.send_gift_disc));
		} else {
			sendEmailCheckBox.setEnabled(false);
			// The checkbox reflects the stored gift: an empty receiverEmail leaves it unchecked,
			// and any address checks it.
			sendEmailCheckBox.setChecked(!receiverEmail.isEmpty());
			receiverMobileInput.setEnabled(false);
			receiverMobileInput.setText(receiverMobile);
			emailBodyInput.setEnabled(false);
			emailBodyInput.setText(emailBody);
			receiverNameInput.setEnabled(false);
			receiverNameInput.setText(receiverName);
			senderNameInput.setEnabled(false);
			senderNameInput.setText(senderName);
			senderEmailInput.setEnabled(false);
			senderEmailInput.setText(senderEmail);
			receiverEmailInput.setEnabled(false);
			receiverEmailInput.setText(receiverEmail);
			countryCodePicker.setVisibility(View.GONE);
			sendButton.setVisibility(View.GONE);
			receiverMobileLayout.setHintEnabled(true);
			warningMessage.setVisibility(View.GONE);
			descriptionText.setText(activity.getString(R.string.sent_gift_disc));
		}
		try {
			if (this.giftDialog != null) {
				// Showing is guarded and wrapped so that a failure, such as the activity no longer
				// accepting windows, is logged instead of thrown.
				this.giftDialog.show();
			}
		} catch (Exception e) {
			Log.d(OrderProductAdapter.class.getSimpleName(), "Unexpected error", e);
		}
	}

	@Override
	public final Object getChild(int groupPosition, int childPosition) {
		// Returns the serial at childPosition of the group's product, reading serials() whether or
		// not the group is an offer.
		return ((OrderProductItem) this.orderProducts.get(groupPosition)).serials().get(childPosition);
	}

	@Override
	public final long getChildId(int groupPosition, int childPosition) {
		// Ids are child positions, so they are unique only within one group; hasStableIds reports
		// true on that basis.
		return childPosition;
	}

	@Override
	public final View getChildView(int groupPosition, int childPosition, boolean isLastChild, View view, ViewGroup viewGroup) {
		ArrayList arrayList = this.orderProducts;
		if (((OrderProductItem) arrayList.get(groupPosition)).isOffer()) {
			view = this.inflater.inflate(R.layout.view_lc_order_offer_product_child_row, viewGroup, false);
			ExpandableListView expandableListView = (ExpandableListView) view.findViewById(R.id.offer_products_expandableListView);
			expandableListView.setGroupIndicator(null);
			expandableListView.setDividerHeight(1);
			this.activity.registerForContextMenu(expandableListView);
			// The nested adapter shares this activity and ownerTag but has its own list and
			// serialDecoded. The loop expands every group, so all offer products show their
			// serials at once.
			OrderProductAdapter offerAdapter = new OrderProductAdapter(this.activity, ((OrderProductItem) arrayList.get(groupPosition)).offerProductItems(), this.ownerTag);
			expandableListView.setAdapter(offerAdapter);
			for (int index = 0; index < offerAdapter.orderProducts.size(); index++) {
				expandableListView.expandGroup(index);
			}
		} else {
			view = this.inflater.inflate(R.layout.view_lc_order_product_child_row, viewGroup, false);
			TextView serialText = (TextView) view.findViewById(R.id.serial);
			Button sendGiftButton = (Button) view.findViewById(R.id.send_gift);
			Button showDetailsButton = (Button) view.findViewById(R.id.show_serial_details);
			TextView pinText = (TextView) view.findViewById(R.id.pin);
			TextView serialLabel = (TextView) view.findViewById(R.id.serial_label);
			LinearLayout pinLayout = (LinearLayout) view.findViewById(R.id.pin_layout);
			ImageButton shareButton = (ImageButton) view.findViewById(R.id.share);
			ImageButton copyButton = (ImageButton) view.findViewById(R.id.copy);
			// A child index past the serial list still returns a row, but with the label, pin and
			// every button hidden.
			if (childPosition < ((OrderProductItem) arrayList.get(groupPosition)).serials().size()) {
				pinLayout.setVisibility(((OrderProductItem) arrayList.get(groupPosition)).serials().get(childPosition).meritUrl.isEmpty() ? View.VISIBLE : View.GONE);
				showDetailsButton.setVisibility(!((OrderProductItem) arrayList.get(groupPosition)).serials().get(childPosition).meritUrl.isEmpty() ? View.VISIBLE : View.INVISIBLE);
				UserItem currentUser = LikeCardUtilities.getCurrentUser();
				// Gifting is hidden when no user is logged in or when the stored "wholesaler"
				// preference equals "1".
				sendGiftButton.setVisibility((currentUser == null || LikeCardUtilities.prefs.getString("wholesaler", "").equals("1")) ? View.GONE : View.VISIBLE);
				pinLayout.setVisibility(!((OrderProductItem) arrayList.get(groupPosition)).serials().get(childPosition).serialPin.isEmpty() ? View.VISIBLE : View.GONE);
				pinText.setText(((OrderProductItem) arrayList.get(groupPosition)).serials().get(childPosition).serialPin.isEmpty() ? "" : ((OrderProductItem) arrayList.get(groupPosition)).serials().get(childPosition).serialPin);
				// Button state by sendedAsGift: "1" gives a disabled gray sent_gift button, "2" an
				// enabled gray sent_gift1 button, and any other value an enabled blue send_gift
				// button.
				String sendedAsGift = ((OrderProductItem) arrayList.get(groupPosition)).serials().get(childPosition).sendedAsGift;
				if (!sendedAsGift.equals("1")) {
					if (!sendedAsGift.equals("2")) {
						sendGiftButton.setEnabled(true);
						sendGiftButton.setBackground(ContextCompat.getDrawable(this.activity, R.drawable.border_blue));
						sendGiftButton.setText(this.activity.getString(R.string.send_gift));
					} else {
						sendGiftButton.setEnabled(true);
						sendGiftButton.setBackground(ContextCompat.getDrawable(this.activity, R.drawable.border_gray1));
						sendGiftButton.setText(this.activity.getString(R.string.sent_gift1));
					}
				} else {
					sendGiftButton.setEnabled(false);
					sendGiftButton.setBackground(ContextCompat.getDrawable(this.activity, R.drawable.border_gray1));
					sendGiftButton.setText(this.activity.getString(R.string.sent_gift));
				}
				this.serialDecoded = "";
				try {
					// cacheHelper.decode turns the stored serialCode into bytes, read as UTF-8 and
					// then URL-decoded. For example, decoded text "AB%2B12" is shown as "AB+12".
					this.serialDecoded = new String(AppUtilities.cacheHelper.decode(((OrderProductItem) arrayList.get(groupPosition)).serials().get(childPosition).serialCode), StandardCharsets.UTF_8);
					// The result is kept in a field shared by all rows. It is cleared first, so
					// if decoding throws, no earlier row's serial is shown.
					this.serialDecoded = URLDecoder.decode(this.serialDecoded);
				} catch (Exception e) {
					Log.d(OrderProductAdapter.class.getSimpleName(), "Unexpected error", e);
				}
				serialText.setText(this.serialDecoded);
				// Codes 0 to 3 tell SerialActionListener which button it serves: share, copy,
				// details or send gift. Each listener holds the row positions, not the decoded
				// text.
				shareButton.setOnClickListener(new SerialActionListener(this, groupPosition, childPosition, 0));
				copyButton.setOnClickListener(new SerialActionListener(this, groupPosition, childPosition, 1));
				showDetailsButton.setOnClickListener(new SerialActionListener(this, groupPosition, childPosition, 2));
				sendGiftButton.setOnClickListener(new SerialActionListener(this, groupPosition, childPosition, 3));
			} else {
				serialLabel.setVisibility(View.GONE);
				pinLayout.setVisibility(View.GONE);
				copyButton.setVisibility(View.GONE);
				shareButton.setVisibility(View.GONE);
				sendGiftButton.setVisibility(View.GONE);
				showDetailsButton.setVisibility(View.GONE);
			}
		}
		return view;
	}

	@Override
	public final int getChildrenCount(int groupPosition) {
		// Plain products have one child per serial. An offer has exactly one child, the nested
		// list, when offerProductItems is non-null, and none otherwise.
		ArrayList arrayList = this.orderProducts;
		if (!((OrderProductItem) arrayList.get(groupPosition)).isOffer()) {
			return ((OrderProductItem) arrayList.get(groupPosition)).serials().size();
		}
		return (!((OrderProductItem) arrayList.get(groupPosition)).isOffer() || ((OrderProductItem) arrayList.get(groupPosition)).offerProductItems() == null) ? 0 : 1;
	}

	@Override
	public final Object getGroup(int groupPosition) {
		// Every call logs its position at info level under the tag OrderProductItem.
		StringBuilder sb = new StringBuilder();
		sb.append(groupPosition);
		sb.append("=  getGroup ");
		Log.i("OrderProductItem", sb.toString());
		return this.orderProducts.get(groupPosition);
	}

	@Override
	public final int getGroupCount() {
		return this.orderProducts.size();
	}

	@Override
	public final long getGroupId(int groupPosition) {
		return groupPosition;
	}

	@Override
	public final View getGroupView(int groupPosition, boolean isExpanded, View view, ViewGroup viewGroup) {
		ArrayList arrayList = this.orderProducts;
		view = this.inflater.inflate(R.layout.view_lc_order_product_group_row, viewGroup, false);
		TextView nameText = (TextView) view.findViewById(R.id.name);
		TextView optionalFieldsLabel = (TextView) view.findViewById(R.id.optional_fields_label);
		TextView optionalFieldsText = (TextView) view.findViewById(R.id.optional_fields);
		TextView sizeText = (TextView) view.findViewById(R.id.size);
		TextView totalText = (TextView) view.findViewById(R.id.total);
		TextView rewardPointsCurrency = (TextView) view.findViewById(R.id.reward_points_currency);
		ImageView rewardPointsIcon = (ImageView) view.findViewById(R.id.reward_points_icon);
		TextView rewardPointsText = (TextView) view.findViewById(R.id.reward_points);
		ImageView priceBackground = (ImageView) view.findViewById(R.id.price_bg);
		ImageView vipPriceBackground = (ImageView) view.findViewById(R.id.vip_price_bg);
		LinearLayout vipPriceLayout = (LinearLayout) view.findViewById(R.id.vip_price_linear);
		LinearLayout priceLayout = (LinearLayout) view.findViewById(R.id.price_linear);
		CardView rewardLayout = (CardView) view.findViewById(R.id.reward_layout);
		ImageView productImage = (ImageView) view.findViewById(R.id.image);
		TextView priceText = (TextView) view.findViewById(R.id.price1);
		TextView priceCurrency = (TextView) view.findViewById(R.id.price_currency);
		TextView vipPriceText = (TextView) view.findViewById(R.id.vip_price1);
		TextView vipPriceCurrency = (TextView) view.findViewById(R.id.vip_price_currency);
		TextView moreDetailsText = (TextView) view.findViewById(R.id.moreDetails);
		TextView moreDetailsLabel = (TextView) view.findViewById(R.id.moreDetails_label);
		// Stays 0 if productQty is not an integer. A parse failure also skips the rest of this try
		// block, so the count, total and optional-field views keep their inflated state.
		int quantity = 0;
		try {
			quantity = Integer.parseInt(((OrderProductItem) arrayList.get(groupPosition)).productQty());
			// Example: quantity "3" with total "45" shows both count and total. Quantity "1" hides
			// only the total, and a total of "" or "0" hides both.
			if (((OrderProductItem) arrayList.get(groupPosition)).productTotal().isEmpty() || ((OrderProductItem) arrayList.get(groupPosition)).productTotal().equals("0")) {
				sizeText.setVisibility(View.INVISIBLE);
			}
			if (quantity <= 1 || ((OrderProductItem) arrayList.get(groupPosition)).productTotal().isEmpty() || ((OrderProductItem) arrayList.get(groupPosition)).productTotal().equals("0")) {
				totalText.setVisibility(View.INVISIBLE);
			} else {
				totalText.setVisibility(View.VISIBLE);
			}
			StringBuilder sb = new StringBuilder();
			// Options are joined as "name: value" lines, with a newline only between entries. For
			// example, Color/Red and Size/M give "Color: Red\nSize: M".
			if (!((OrderProductItem) arrayList.get(groupPosition)).optionalFieldItems().isEmpty()) {
				for (OrderProductOptionalFieldItem orderProductOptionalFieldItem : ((OrderProductItem) arrayList.get(groupPosition)).optionalFieldItems()) {
					if (!sb.toString().isEmpty()) {
						sb.append("\n");
					}
					sb.append(orderProductOptionalFieldItem.optionName());
					sb.append(": ");
					sb.append(orderProductOptionalFieldItem.optionValue());
				}
			}
			if (sb.toString().isEmpty()) {
				optionalFieldsLabel.setVisibility(View.GONE);
				optionalFieldsText.setVisibility(View.GONE);
			} else {
				optionalFieldsText.setText(sb.toString());
				optionalFieldsLabel.setVisibility(View.VISIBLE);
				optionalFieldsText.setVisibility(View.VISIBLE);
			}
		} catch (Exception e) {
			Log.d(OrderProductAdapter.class.getSimpleName(), "Unexpected error", e);
		}
		// An empty or "0" rewardPoints value hides the reward card but keeps its space.
		if (((OrderProductItem) arrayList.get(groupPosition)).rewardPoints().isEmpty() || ((OrderProductItem) arrayList.get(groupPosition)).rewardPoints().equals("0")) {
			rewardLayout.setVisibility(View.INVISIBLE);
		} else {
			rewardLayout.setVisibility(View.VISIBLE);
		}
		moreDetailsLabel.setVisibility(!((OrderProductItem) arrayList.get(groupPosition)).moreDetails().isEmpty() ? View.VISIBLE : View.GONE);
		// 8 and 0 are the values of View.GONE and View.VISIBLE.
		int moreDetailsVisibility = 8;
		if (!((OrderProductItem) arrayList.get(groupPosition)).moreDetails().isEmpty()) {
			moreDetailsVisibility = 0;
		}
		moreDetailsText.setVisibility(moreDetailsVisibility);
		moreDetailsText.setText(((OrderProductItem) arrayList.get(groupPosition)).moreDetails());
		rewardPointsText.setText(AppUtils2.formatNumberString(((OrderProductItem) arrayList.get(groupPosition)).rewardPoints()));
		rewardPointsText.setTextColor(AppUtilities.getLoyaltyColor(this.activity, LikeCardUtilities.prefs.getString("userLevel", "")));
		rewardPointsCurrency.setTextColor(AppUtilities.getLoyaltyColor(this.activity, LikeCardUtilities.prefs.getString("userLevel", "")));
		rewardPointsIcon.setImageResource(AppUtilities.getLoyaltyIconRes(LikeCardUtilities.prefs.getString("userLevel", "")));
		nameText.setText(((OrderProductItem) arrayList.get(groupPosition)).productName());
		// Uses the parsed quantity, so an unparsable productQty is shown as 0.
		StringBuilder countLabel = new StringBuilder();
		countLabel.append(this.activity.getText(R.string.count));
		countLabel.append(": ");
		countLabel.append(quantity);
		sizeText.setText(countLabel.toString());
		StringBuilder totalLabel = new StringBuilder();
		totalLabel.append(this.activity.getText(R.string.total_price));
		totalLabel.append(" ");
		totalLabel.append(((OrderProductItem) arrayList.get(groupPosition)).productTotal());
		totalLabel.append(" ");
		// An empty productCurrency falls back to the stored "currency" preference, here and for
		// both price currency labels.
		totalLabel.append(((OrderProductItem) arrayList.get(groupPosition)).productCurrency().isEmpty() ? LikeCardUtilities.prefs.getString("currency", "") : ((OrderProductItem) arrayList.get(groupPosition)).productCurrency());
		totalText.setText(totalLabel.toString());
		priceText.setText(((OrderProductItem) arrayList.get(groupPosition)).productPrice().isEmpty() ? "" : AppUtils2.formatNumberString(((OrderProductItem) arrayList.get(groupPosition)).productPrice()));
		// Both price views get the same formatted price; isVipPlusPrice below decides which of the
		// two is shown.
		vipPriceText.setText(((OrderProductItem) arrayList.get(groupPosition)).productPrice().isEmpty() ? "" : AppUtils2.formatNumberString(((OrderProductItem) arrayList.get(groupPosition)).productPrice()));
		priceCurrency.setTypeface(ResourcesCompat.getFont(this.activity, R.font.droidkufibold), 1);
		priceCurrency.setText(((OrderProductItem) arrayList.get(groupPosition)).productCurrency().isEmpty() ? LikeCardUtilities.prefs.getString("currency", "") : ((OrderProductItem) arrayList.get(groupPosition)).productCurrency());
		vipPriceCurrency.setTypeface(ResourcesCompat.getFont(this.activity, R.font.droidkufibold), 1);
		vipPriceCurrency.setText(((OrderProductItem) arrayList.get(groupPosition)).productCurrency().isEmpty() ? LikeCardUtilities.prefs.getString("currency", "") : ((OrderProductItem) arrayList.get(groupPosition)).productCurrency());
		// An empty or "0" price hides both price layouts and both backgrounds, keeping their
		// space.
		if (((OrderProductItem) arrayList.get(groupPosition)).productPrice().isEmpty() || ((OrderProductItem) arrayList.get(groupPosition)).productPrice().equals("0")) {
			priceBackground.setVisibility(View.INVISIBLE);
			vipPriceBackground.setVisibility(View.INVISIBLE);
			priceLayout.setVisibility(View.INVISIBLE);
			vipPriceLayout.setVisibility(View.INVISIBLE);
		} else {
			if (((OrderProductItem) arrayList.get(groupPosition)).isVipPlusPrice()) {
				priceLayout.setVisibility(View.INVISIBLE);
				vipPriceLayout.setVisibility(View.VISIBLE);
				priceBackground.setVisibility(View.INVISIBLE);
				vipPriceBackground.setVisibility(View.VISIBLE);
			} else {
				priceLayout.setVisibility(View.VISIBLE);
				vipPriceLayout.setVisibility(View.INVISIBLE);
				priceBackground.setVisibility(View.VISIBLE);
				vipPriceBackground.setVisibility(View.INVISIBLE);
			}
			// The VIP background is tinted and the tier icon set whenever a price exists, even
			// when the regular price layout is the one shown.
			vipPriceBackground.setColorFilter(AppUtilities.getLoyaltyColor(this.activity, LikeCardUtilities.prefs.getString("userLevel", "")), PorterDuff.Mode.SRC_ATOP);
			// The icon is set as the relative start drawable, so it sits on the leading side in
			// both left-to-right and right-to-left layouts.
			vipPriceText.setCompoundDrawablesRelative(AppUtilities.getTierIconDrawable(this.activity, LikeCardUtilities.prefs.getString("userLevel", ""), 80), null, null, null);
		}
		try {
			// Glide loads productImage with the shared LikeCardUtilities request options and a
			// loading placeholder into the row's image view. Any exception is logged and leaves
			// the image view as inflated.
			com.bumptech.glide.i request = (com.bumptech.glide.i) ((com.bumptech.glide.i) ((com.bumptech.glide.i) com.bumptech.glide.b_2.b(this.activity).c(this.activity).l(((OrderProductItem) arrayList.get(groupPosition)).productImage()).C()).X(ImageOptions.from(LikeCardUtilities.requestOptions)).f(com.bumptech.glide.load.engine.l.e)).F(new com.bumptech.glide.load.resource.bitmap.a0_2());
			request.N(com.bumptech.glide.b_2.b(this.activity).c(this.activity).j(R.drawable.loading_placeholder)).O(productImage);
		} catch (Exception e2) {
			Log.d(OrderProductAdapter.class.getSimpleName(), "Unexpected error", e2);
		}
		return view;
	}

	@Override
	public final boolean hasStableIds() {
		// Group and child ids are plain positions, as returned by getGroupId and getChildId.
		return true;
	}

	@Override
	public final boolean isChildSelectable(int groupPosition, int childPosition) {
		return true;
	}

	@Override
	public final boolean isEmpty() {
		ArrayList arrayList = this.orderProducts;
		// A null list counts as empty here, as well as a list with no elements.
		return arrayList == null || arrayList.isEmpty();
	}
}
