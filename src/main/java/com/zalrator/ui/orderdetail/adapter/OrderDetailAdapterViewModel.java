/*
 * Observable holder for one ordered product's details, kept entirely as strings, which the product
 * row layout binds to. Each setter except setFinalPrice stores its value and then calls
 * notifyPropertyChanged with the generated BR id for that property, so only views bound to that
 * property refresh. The static product_img binding adapter loads an image URL into an ImageView
 * with Glide, showing the default product image until the load completes.
 */
package com.zalrator.ui.orderdetail.adapter;

import android.widget.ImageView;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;
import androidx.databinding.BindingAdapter;

import com.zalrator.BR;
import com.zalrator.R;
import com.bumptech.glide.Glide;

public class OrderDetailAdapterViewModel extends BaseObservable  {

    /**
     * The data binding library calls this for any ImageView whose layout sets the product_img
     * attribute, passing the bound string each time it changes.
     */
    @BindingAdapter("product_img")
    public static void loadProductImage1(ImageView imageView, String url) {
        // dontAnimate skips Glide's transition, so a recycled row swaps straight from the
        // placeholder to the loaded image.
        Glide.with(imageView.getContext()).load(url).placeholder(R.mipmap.ic_default_product).dontAnimate().into(imageView);
    }

    @Bindable
    public String getAttributeOption1() {
        return attributeOption1;
    }

    @Bindable
    public void setAttributeOption1(String attributeOption1) {
        this.attributeOption1 = attributeOption1;
        // The BR id must match the getter's property name; a different id would refresh the wrong
        // views or none.
        notifyPropertyChanged(BR.attributeOption1);
    }

    @Bindable
    public String getAttributeOption2() {
        return attributeOption2;
    }

    @Bindable
    public void setAttributeOption2(String attributeOption2) {
        this.attributeOption2 = attributeOption2;
        notifyPropertyChanged(BR.attributeOption2);
    }

    /**
     * Backing fields for the two attribute options, declared between accessors but used like the
     * fields at the end of the class.
     */
    private String attributeOption1;
    private String attributeOption2;
    @Bindable
    public String getId() {
        return id;
    }

    @Bindable
    public void setId(String id) {
        this.id = id;
        notifyPropertyChanged(BR.id);
    }

    @Bindable
    public String getOrderId() {
        return orderId;
    }

    @Bindable
    public void setOrderId(String orderId) {
        this.orderId = orderId;
        notifyPropertyChanged(BR.orderId);
    }
    @Bindable
    public String getProductId() {
        return productId;
    }

    @Bindable
    public void setProductId(String productId) {
        this.productId = productId;
        notifyPropertyChanged(BR.productId);
    }

    @Bindable
    public String getCategory() {
        return category;
    }

    @Bindable
    public void setCategory(String category) {
        this.category = category;
        notifyPropertyChanged(BR.category);
    }

    @Bindable
    public String getName() {
        return name;
    }

    @Bindable
    public void setName(String name) {
        this.name = name;
        notifyPropertyChanged(BR.name);
    }

    @Bindable
    public String getDescription() {
        return description;
    }

    @Bindable
    public void setDescription(String description) {
        this.description = description;
        notifyPropertyChanged(BR.description);
    }

    /**
     * Price, quantity and total are separate strings; nothing here checks that total equals price
     * times quantity.
     */
    @Bindable
    public String getPrice() {
        return price;
    }

    @Bindable
    public void setPrice(String price) {
        this.price = price;
        notifyPropertyChanged(BR.price);
    }

    @Bindable
    public String getQuantity() {
        return quantity;
    }

    @Bindable
    public void setQuantity(String quantity) {
        this.quantity = quantity;
        notifyPropertyChanged(BR.quantity);
    }

    @Bindable
    public String getTotal() {
        return total;
    }

    @Bindable
    public void setTotal(String total) {
        this.total = total;
        notifyPropertyChanged(BR.total);
    }

    @Bindable
    public String getAnyDetail() {
        return anyDetail;
    }

    @Bindable
    public void setAnyDetail(String anyDetail) {
        this.anyDetail = anyDetail;
        notifyPropertyChanged(BR.anyDetail);
    }

    @Bindable
    public String getImage() {
        return image;
    }

    @Bindable
    public void setImage(String image) {
        this.image = image;
        notifyPropertyChanged(BR.image);
    }

    @Bindable
    public String getCreated_at() {
        return created_at;
    }

    @Bindable
    public void setCreated_at(String created_at) {
        this.created_at = created_at;
        // The underscore in created_at carries into the generated id, so layouts refer to this
        // property as created_at.
        notifyPropertyChanged(BR.created_at);
    }
    @Bindable
    public String getFinalPrice() {
        return finalPrice;
    }

    @Bindable
    public void setFinalPrice(String finalPrice) {
        this.finalPrice = finalPrice;
    }

    /**
     * All fields start as null until a setter runs, and views bound to them receive null until
     * then.
     */
    private String finalPrice;
    private String id;
    private String orderId;
    private String productId;
    private String category;
    private String name;
    private String description;
    private String price;
    private String quantity;
    private String total;
    private String anyDetail;
    private String image;
    private String created_at;

}
