/*
 * Maps each of a set of names to a distinct int key, numbered 0 through 105 in steps of one, so
 * other code can refer to a property or holder by a small integer instead of by a string. The
 * class holds no state and no methods, and callers use these constants wherever an int key is
 * expected.
 */
package com.zalrator;

/**
 * Every field is public static final with a constant initializer, so Java inlines the values into
 * any class that reads them; renumbering an entry leaves already compiled callers holding the old
 * number until they are rebuilt.
 */
public class BR {
  /**
   * Zero is taken by this entry, so the named keys start at 1; a new entry must not reuse an
   * existing value, or two names would share one key and could not be told apart.
   */
  public static final int _all = 0;

  public static final int orderType = 1;

  public static final int orderDelivered = 2;

  public static final int trackingVM = 3;

  /**
   * Keys are compared by number, not by name, so a caller has to pick the exact constant it means
   * even where several names look alike.
   */
  public static final int orderId = 4;

  public static final int bag = 5;

  public static final int discountAmount = 6;

  public static final int anyDetail = 7;

  public static final int homeVM = 8;

  public static final int webViewVM = 9;

  public static final int pickupLat = 10;

  public static final int deliveryAddress = 11;

  public static final int price = 12;

  public static final int id = 13;

  public static final int state = 14;

  public static final int rowHomeVM = 15;

  public static final int notificationVM = 16;

  public static final int vehicleType = 17;

  public static final int adapter = 18;

  public static final int productId = 19;

  public static final int timeZone = 20;

  public static final int orderstate = 21;

  public static final int forgotPasswordVM = 22;

  public static final int customerName = 23;

  public static final int itemId = 24;

  public static final int profileVM = 25;

  public static final int driverId = 26;

  public static final int pickupAddress = 27;

  public static final int attributeOption2 = 28;

  public static final int attributeOption1 = 29;

  public static final int detail = 30;

  public static final int customerPhoneNumber = 31;

  public static final int expectedDeliveryTime = 32;

  public static final int status = 33;

  public static final int deliveryCharges = 34;

  public static final int latitude = 35;

  public static final int created_at = 36;

  public static final int finalPrice = 37;

  public static final int seen = 38;

  public static final int countryCode = 39;

  public static final int roworderdetailVM = 40;

  public static final int customerId = 41;

  public static final int licenseNumber = 42;

  public static final int driverRating = 43;

  public static final int orderDeliveredTime = 44;

  public static final int signUpVM = 45;

  public static final int notificationMessage = 46;

  public static final int driverImage = 47;

  public static final int pickupLong = 48;

  public static final int signInVM = 49;

  /**
   * This is the highest value in use; an entry added after it would take 106 to keep the sequence
   * unbroken.
   */
  public static final int expectedTime = 50;

  public static final int roworderVM = 51;

  public static final int vehicleDescription = 52;

  public static final int deliveryAddressLat = 53;

  public static final int licenseImage = 54;

  public static final int date = 55;

  public static final int subject = 56;

  public static final int orderVM = 57;

  public static final int emailId = 58;

  public static final int profileImage = 59;

  public static final int noOfProducts = 60;

  public static final int deliverType = 61;

  public static final int driverNumber = 62;

  public static final int vehiclePlateNumber = 63;

  public static final int createdAt = 64;

  public static final int orderTime = 65;

  public static final int estimatedPrice = 66;

  public static final int notificationId = 67;

  public static final int arrayList = 68;

  public static final int vehicleTypeName = 69;

  public static final int longitude = 70;

  public static final int updatedAt = 71;

  public static final int image = 72;

  public static final int orderTrackingState = 73;

  public static final int changelanguageVM = 74;

  public static final int timerCount = 75;

  public static final int phoneNumber = 76;

  public static final int name = 77;

  public static final int driverName = 78;

  public static final int toId = 79;

  public static final int processingFees = 80;

  public static final int shoppingFees = 81;

  public static final int orderStatus = 82;

  public static final int description = 83;

  public static final int requestacceptVM = 84;

  public static final int referenceId = 85;

  public static final int deliveryAddressLng = 86;

  public static final int expectedArrivalTime = 87;

  public static final int total = 88;

  public static final int drawerVM = 89;

  public static final int resetPasswordVM = 90;

  public static final int rownotificationVM = 91;

  public static final int quantity = 92;

  public static final int paymentMode = 93;

  public static final int orderID = 94;

  public static final int splashVM = 95;

  public static final int fullName = 96;

  public static final int message = 97;

  public static final int fromId = 98;

  public static final int bagPrice = 99;

  public static final int noOfProduct = 100;

  public static final int orderdetailVM = 101;

  public static final int outForDeliveryTime = 102;

  public static final int adminNumber = 103;

  public static final int outForDelivery = 104;

  public static final int category = 105;
}
