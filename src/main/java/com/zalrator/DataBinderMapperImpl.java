/*
 * Resolves this app's layout resources to their generated data binding classes, and back again. A
 * static SparseIntArray maps each R.layout ID to a private index from 1 to 20. getDataBinder
 * switches on that index, checks the root view's tag against the expected "layout/<name>_0" string
 * and constructs the matching binding. getLayoutId goes the other way, from such a tag string to
 * the layout resource ID, and convertBrIdToString turns a binding variable ID into its name. Both
 * reverse tables sit in nested holder classes, so Java builds them only when they are first read.
 * collectDependencies adds the library's base adapters mapper.
 */
package com.zalrator;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalrator.databinding.ActivityChangeLanguageBindingImpl;
import com.zalrator.databinding.ActivityDrawerBindingImpl;
import com.zalrator.databinding.ActivityForgotPasswordBindingImpl;
import com.zalrator.databinding.ActivityOrderDetailBindingImpl;
import com.zalrator.databinding.ActivityRequestAcceptBindingImpl;
import com.zalrator.databinding.ActivitySigninBindingImpl;
import com.zalrator.databinding.ActivitySignupBindingImpl;
import com.zalrator.databinding.ActivitySplashBindingImpl;
import com.zalrator.databinding.ActivityTrackingBindingImpl;
import com.zalrator.databinding.FragmentHomeBindingImpl;
import com.zalrator.databinding.FragmentNotificationBindingImpl;
import com.zalrator.databinding.FragmentOrderBindingImpl;
import com.zalrator.databinding.FragmentProfileBindingImpl;
import com.zalrator.databinding.FragmentResetPasswordBindingImpl;
import com.zalrator.databinding.FragmentWebViewBindingImpl;
import com.zalrator.databinding.ItemHomeBindingImpl;
import com.zalrator.databinding.ItemMyCurrentOrderBindingImpl;
import com.zalrator.databinding.ItemMyorderBindingImpl;
import com.zalrator.databinding.ItemNotificationBindingImpl;
import com.zalrator.databinding.RowItemProductBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance state, only static tables that are filled once in static initializers and read
 * afterwards, so any instance answers every lookup the same way.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Private indices, one per layout, used as the case labels in getDataBinder. They start at 1
     * because SparseIntArray returns 0 for a missing key, so 0 can only mean "not a layout of this
     * mapper".
     */
    private static final int LAYOUT_ACTIVITYCHANGELANGUAGE = 1;
    private static final int LAYOUT_ACTIVITYDRAWER = 2;
    private static final int LAYOUT_ACTIVITYFORGOTPASSWORD = 3;
    private static final int LAYOUT_ACTIVITYORDERDETAIL = 4;
    private static final int LAYOUT_ACTIVITYREQUESTACCEPT = 5;
    private static final int LAYOUT_ACTIVITYSIGNIN = 6;
    private static final int LAYOUT_ACTIVITYSIGNUP = 7;
    private static final int LAYOUT_ACTIVITYSPLASH = 8;
    private static final int LAYOUT_ACTIVITYTRACKING = 9;
    private static final int LAYOUT_FRAGMENTHOME = 10;
    private static final int LAYOUT_FRAGMENTNOTIFICATION = 11;
    private static final int LAYOUT_FRAGMENTORDER = 12;
    private static final int LAYOUT_FRAGMENTPROFILE = 13;
    private static final int LAYOUT_FRAGMENTRESETPASSWORD = 14;
    private static final int LAYOUT_FRAGMENTWEBVIEW = 15;
    private static final int LAYOUT_ITEMHOME = 16;
    private static final int LAYOUT_ITEMMYCURRENTORDER = 17;
    private static final int LAYOUT_ITEMMYORDER = 18;
    private static final int LAYOUT_ITEMNOTIFICATION = 19;
    private static final int LAYOUT_ROWITEMPRODUCT = 20;
    /**
     * Keyed by R.layout resource ID, with the index above as the value, and sized for the 20 puts
     * below. It is declared before the static block, so by Java's textual order of static
     * initialization it already exists when those puts run.
     */
    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(20);

    static {
        // Each resource ID maps to its own index. Adding a layout needs a constant, a put here, a
        // case in getDataBinder and a tag entry in InnerLayoutIdLookup; otherwise the layout is
        // treated as unknown and getDataBinder returns null.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_change_language, LAYOUT_ACTIVITYCHANGELANGUAGE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_drawer, LAYOUT_ACTIVITYDRAWER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_forgot_password, LAYOUT_ACTIVITYFORGOTPASSWORD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_order_detail, LAYOUT_ACTIVITYORDERDETAIL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_request_accept, LAYOUT_ACTIVITYREQUESTACCEPT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_signin, LAYOUT_ACTIVITYSIGNIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_signup, LAYOUT_ACTIVITYSIGNUP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_tracking, LAYOUT_ACTIVITYTRACKING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_notification, LAYOUT_FRAGMENTNOTIFICATION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_order, LAYOUT_FRAGMENTORDER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_profile, LAYOUT_FRAGMENTPROFILE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_reset_password, LAYOUT_FRAGMENTRESETPASSWORD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_web_view, LAYOUT_FRAGMENTWEBVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home, LAYOUT_ITEMHOME);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_my_current_order, LAYOUT_ITEMMYCURRENTORDER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_myorder, LAYOUT_ITEMMYORDER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_notification, LAYOUT_ITEMNOTIFICATION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_item_product, LAYOUT_ROWITEMPRODUCT);
    }

    /**
     * Builds the binding for one root view. For example, layoutId R.layout.activity_splash looks
     * up index 8, which selects the LAYOUT_ACTIVITYSPLASH case. The view's tag must then equal
     * "layout/activity_splash_0" exactly for ActivitySplashBindingImpl to be created. A null
     * result means the layout does not belong to this mapper.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent dataBindingComponent, View view, int layoutId) {
        // SparseIntArray.get returns 0 for an absent key, so an ID from another module or any
        // unknown int yields 0 here.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        // This test comes before the tag is read, so views of foreign layouts return null even
        // when they carry no tag.
        if (localizedLayoutId <= 0) {
            return null;
        }
        // Only layouts known to this mapper reach this point, so an untagged root of a known
        // layout is an error rather than a null result.
        Object tag = view.getTag();
        if (tag == null) {
            // A missing tag raises a plain RuntimeException, while a wrong tag further down raises
            // IllegalArgumentException. A caller that catches only one of these will not catch the
            // other.
            throw new RuntimeException("view must have a tag");
        }
        // Each case accepts only the one tag string for its layout. Calling equals on the string
        // literal means a tag that is not a String simply fails to match instead of causing a
        // ClassCastException.
        switch (localizedLayoutId) {
            case LAYOUT_ACTIVITYCHANGELANGUAGE:
                if ("layout/activity_change_language_0".equals(tag)) {
                    // The binding is constructed over the existing view hierarchy with the given
                    // component; this mapper does no inflation itself.
                    return new ActivityChangeLanguageBindingImpl(dataBindingComponent, view);
                }
                // A tag belonging to any other layout ends here, and the message carries the
                // received tag to show which one it was.
                throw new IllegalArgumentException("The tag for activity_change_language is invalid. Received: " + tag);
            case LAYOUT_ACTIVITYDRAWER:
                if ("layout/activity_drawer_0".equals(tag)) {
                    return new ActivityDrawerBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_drawer is invalid. Received: " + tag);
            case LAYOUT_ACTIVITYFORGOTPASSWORD:
                if ("layout/activity_forgot_password_0".equals(tag)) {
                    return new ActivityForgotPasswordBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_forgot_password is invalid. Received: " + tag);
            case LAYOUT_ACTIVITYORDERDETAIL:
                if ("layout/activity_order_detail_0".equals(tag)) {
                    return new ActivityOrderDetailBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_order_detail is invalid. Received: " + tag);
            case LAYOUT_ACTIVITYREQUESTACCEPT:
                if ("layout/activity_request_accept_0".equals(tag)) {
                    return new ActivityRequestAcceptBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_request_accept is invalid. Received: " + tag);
            case LAYOUT_ACTIVITYSIGNIN:
                if ("layout/activity_signin_0".equals(tag)) {
                    return new ActivitySigninBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_signin is invalid. Received: " + tag);
            case LAYOUT_ACTIVITYSIGNUP:
                if ("layout/activity_signup_0".equals(tag)) {
                    return new ActivitySignupBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_signup is invalid. Received: " + tag);
            case LAYOUT_ACTIVITYSPLASH:
                if ("layout/activity_splash_0".equals(tag)) {
                    return new ActivitySplashBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
            case LAYOUT_ACTIVITYTRACKING:
                if ("layout/activity_tracking_0".equals(tag)) {
                    return new ActivityTrackingBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_tracking is invalid. Received: " + tag);
            case LAYOUT_FRAGMENTHOME:
                if ("layout/fragment_home_0".equals(tag)) {
                    return new FragmentHomeBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
            case LAYOUT_FRAGMENTNOTIFICATION:
                if ("layout/fragment_notification_0".equals(tag)) {
                    return new FragmentNotificationBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_notification is invalid. Received: " + tag);
            case LAYOUT_FRAGMENTORDER:
                if ("layout/fragment_order_0".equals(tag)) {
                    return new FragmentOrderBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_order is invalid. Received: " + tag);
            case LAYOUT_FRAGMENTPROFILE:
                if ("layout/fragment_profile_0".equals(tag)) {
                    return new FragmentProfileBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_profile is invalid. Received: " + tag);
            case LAYOUT_FRAGMENTRESETPASSWORD:
                if ("layout/fragment_reset_password_0".equals(tag)) {
                    return new FragmentResetPasswordBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_reset_password is invalid. Received: " + tag);
            case LAYOUT_FRAGMENTWEBVIEW:
                if ("layout/fragment_web_view_0".equals(tag)) {
                    return new FragmentWebViewBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_web_view is invalid. Received: " + tag);
            case LAYOUT_ITEMHOME:
                if ("layout/item_home_0".equals(tag)) {
                    return new ItemHomeBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_home is invalid. Received: " + tag);
            case LAYOUT_ITEMMYCURRENTORDER:
                if ("layout/item_my_current_order_0".equals(tag)) {
                    return new ItemMyCurrentOrderBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_my_current_order is invalid. Received: " + tag);
            case LAYOUT_ITEMMYORDER:
                if ("layout/item_myorder_0".equals(tag)) {
                    return new ItemMyorderBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_myorder is invalid. Received: " + tag);
            case LAYOUT_ITEMNOTIFICATION:
                if ("layout/item_notification_0".equals(tag)) {
                    return new ItemNotificationBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_notification is invalid. Received: " + tag);
            case LAYOUT_ROWITEMPRODUCT:
                if ("layout/row_item_product_0".equals(tag)) {
                    return new RowItemProductBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for row_item_product is invalid. Received: " + tag);
            // Reached only if the lookup held an index with no case; each constant from 1 to 20
            // has its own case above.
            default:
                return null;
        }
    }

    /**
     * Multi-root overload. It returns null when the array is null or empty, when the layout is
     * unknown, or when the first view already has a tag. It throws only for a known layout whose
     * first view is untagged, and it never constructs a binding.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent dataBindingComponent, View[] views, int layoutId) {
        // The order of the checks matters: length is read only after the null test, and views[0]
        // only after the length test, so an empty array cannot cause an index error.
        if (views == null || views.length == 0 || INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId) <= 0 || views[0].getTag() != null) {
            return null;
        }
        // Reached only for a known layout whose first view has a null tag.
        throw new RuntimeException("view must have a tag");
    }

    /**
     * Reverses the tag check in getDataBinder: "layout/item_home_0" returns R.layout.item_home,
     * while a null or unknown tag returns 0. The first call here loads InnerLayoutIdLookup and
     * fills its map.
     */
    @Override
    public int getLayoutId(String tag) {
        Integer num;
        // The null test short-circuits, so the map is queried only for a real tag. A key that is
        // not in the map yields null and ends in the same 0 result.
        if (tag == null || (num = InnerLayoutIdLookup.sKeys.get(tag)) == null) {
            return 0;
        }
        // Unboxing cannot throw here, because null was ruled out in the condition above.
        return num.intValue();
    }

    /**
     * Maps a binding variable ID to its name: 8 gives "homeVM" and 0 gives "_all". SparseArray.get
     * returns null for any ID not listed.
     */
    @Override
    public String convertBrIdToString(int localId) {
        return InnerBrLookup.sKeys.get(localId);
    }

    /**
     * Returns a new one-element list on every call, so the data binding runtime also consults the
     * library's base adapters mapper for layouts and IDs this class does not know.
     */
    @Override
    public List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> arrayList = new ArrayList<>(1);
        // The fully qualified name is required because that class has the same simple name as this
        // one.
        arrayList.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return arrayList;
    }

    /**
     * Holder class: Java initializes it, running the static block, only when convertBrIdToString
     * first reads sKeys.
     */
    private static class InnerBrLookup {
        /**
         * Keys run from 0 to 105 in order, each with one name. Lookups are case-sensitive, so
         * "orderID" (94) and "orderId" (4) are separate entries, as are "noOfProduct" (100) and
         * "noOfProducts" (60).
         */
        static final SparseArray<String> sKeys = new SparseArray<>(107);

        static {
            // ID 0 is "_all", the data binding library's ID for a change notification that covers
            // every property.
            sKeys.put(0, "_all");
            sKeys.put(1, "orderType");
            sKeys.put(2, "orderDelivered");
            sKeys.put(3, "trackingVM");
            sKeys.put(4, "orderId");
            sKeys.put(5, "bag");
            sKeys.put(6, "discountAmount");
            sKeys.put(7, "anyDetail");
            sKeys.put(8, "homeVM");
            sKeys.put(9, "webViewVM");
            sKeys.put(10, "pickupLat");
            sKeys.put(11, "deliveryAddress");
            sKeys.put(12, "price");
            sKeys.put(13, "id");
            sKeys.put(14, "state");
            sKeys.put(15, "rowHomeVM");
            sKeys.put(16, "notificationVM");
            sKeys.put(17, "vehicleType");
            sKeys.put(18, "adapter");
            sKeys.put(19, "productId");
            sKeys.put(20, "timeZone");
            sKeys.put(21, "orderstate");
            sKeys.put(22, "forgotPasswordVM");
            sKeys.put(23, "customerName");
            sKeys.put(24, "itemId");
            sKeys.put(25, "profileVM");
            sKeys.put(26, "driverId");
            sKeys.put(27, "pickupAddress");
            sKeys.put(28, "attributeOption2");
            sKeys.put(29, "attributeOption1");
            sKeys.put(30, "detail");
            sKeys.put(31, "customerPhoneNumber");
            sKeys.put(32, "expectedDeliveryTime");
            sKeys.put(33, "status");
            sKeys.put(34, "deliveryCharges");
            sKeys.put(35, "latitude");
            sKeys.put(36, "created_at");
            sKeys.put(37, "finalPrice");
            sKeys.put(38, "seen");
            sKeys.put(39, "countryCode");
            sKeys.put(40, "roworderdetailVM");
            sKeys.put(41, "customerId");
            sKeys.put(42, "licenseNumber");
            sKeys.put(43, "driverRating");
            sKeys.put(44, "orderDeliveredTime");
            sKeys.put(45, "signUpVM");
            sKeys.put(46, "notificationMessage");
            sKeys.put(47, "driverImage");
            sKeys.put(48, "pickupLong");
            sKeys.put(49, "signInVM");
            sKeys.put(50, "expectedTime");
            sKeys.put(51, "roworderVM");
            sKeys.put(52, "vehicleDescription");
            sKeys.put(53, "deliveryAddressLat");
            sKeys.put(54, "licenseImage");
            sKeys.put(55, "date");
            sKeys.put(56, "subject");
            sKeys.put(57, "orderVM");
            sKeys.put(58, "emailId");
            sKeys.put(59, "profileImage");
            sKeys.put(60, "noOfProducts");
            sKeys.put(61, "deliverType");
            sKeys.put(62, "driverNumber");
            sKeys.put(63, "vehiclePlateNumber");
            sKeys.put(64, "createdAt");
            sKeys.put(65, "orderTime");
            sKeys.put(66, "estimatedPrice");
            sKeys.put(67, "notificationId");
            sKeys.put(68, "arrayList");
            sKeys.put(69, "vehicleTypeName");
            sKeys.put(70, "longitude");
            sKeys.put(71, "updatedAt");
            sKeys.put(72, "image");
            sKeys.put(73, "orderTrackingState");
            sKeys.put(74, "changelanguageVM");
            sKeys.put(75, "timerCount");
            sKeys.put(76, "phoneNumber");
            sKeys.put(77, "name");
            sKeys.put(78, "driverName");
            sKeys.put(79, "toId");
            sKeys.put(80, "processingFees");
            sKeys.put(81, "shoppingFees");
            sKeys.put(82, "orderStatus");
            sKeys.put(83, "description");
            sKeys.put(84, "requestacceptVM");
            sKeys.put(85, "referenceId");
            sKeys.put(86, "deliveryAddressLng");
            sKeys.put(87, "expectedArrivalTime");
            sKeys.put(88, "total");
            sKeys.put(89, "drawerVM");
            sKeys.put(90, "resetPasswordVM");
            sKeys.put(91, "rownotificationVM");
            sKeys.put(92, "quantity");
            sKeys.put(93, "paymentMode");
            sKeys.put(94, "orderID");
            sKeys.put(95, "splashVM");
            sKeys.put(96, "fullName");
            sKeys.put(97, "message");
            sKeys.put(98, "fromId");
            sKeys.put(99, "bagPrice");
            sKeys.put(100, "noOfProduct");
            sKeys.put(101, "orderdetailVM");
            sKeys.put(102, "outForDeliveryTime");
            sKeys.put(103, "adminNumber");
            sKeys.put(104, "outForDelivery");
            sKeys.put(105, "category");
        }
    }

    /**
     * Holder class for the tag-to-layout map, initialized on the first getLayoutId call.
     */
    private static class InnerLayoutIdLookup {
        /**
         * Each key is the same string that getDataBinder compares view tags against. A tag renamed
         * in one place must be renamed in the other, or the two directions disagree.
         */
        static final HashMap<String, Integer> sKeys = new HashMap<>(20);

        static {
            // Values are the R.layout IDs themselves, not the 1-to-20 indices used in
            // INTERNAL_LAYOUT_ID_LOOKUP.
            sKeys.put("layout/activity_change_language_0", R.layout.activity_change_language);
            sKeys.put("layout/activity_drawer_0", R.layout.activity_drawer);
            sKeys.put("layout/activity_forgot_password_0", R.layout.activity_forgot_password);
            sKeys.put("layout/activity_order_detail_0", R.layout.activity_order_detail);
            sKeys.put("layout/activity_request_accept_0", R.layout.activity_request_accept);
            sKeys.put("layout/activity_signin_0", R.layout.activity_signin);
            sKeys.put("layout/activity_signup_0", R.layout.activity_signup);
            sKeys.put("layout/activity_splash_0", R.layout.activity_splash);
            sKeys.put("layout/activity_tracking_0", R.layout.activity_tracking);
            sKeys.put("layout/fragment_home_0", R.layout.fragment_home);
            sKeys.put("layout/fragment_notification_0", R.layout.fragment_notification);
            sKeys.put("layout/fragment_order_0", R.layout.fragment_order);
            sKeys.put("layout/fragment_profile_0", R.layout.fragment_profile);
            sKeys.put("layout/fragment_reset_password_0", R.layout.fragment_reset_password);
            sKeys.put("layout/fragment_web_view_0", R.layout.fragment_web_view);
            sKeys.put("layout/item_home_0", R.layout.item_home);
            sKeys.put("layout/item_my_current_order_0", R.layout.item_my_current_order);
            sKeys.put("layout/item_myorder_0", R.layout.item_myorder);
            sKeys.put("layout/item_notification_0", R.layout.item_notification);
            sKeys.put("layout/row_item_product_0", R.layout.row_item_product);
        }
    }
}
