/*
 * Bundles an order bean with a list of channel strings and implements Parcelable at two levels.
 * OrderEntity writes the nested OrderBean with writeParcelable and the list with writeStringList,
 * then reads them back in that same order. OrderBean writes its four fields in a fixed layout that
 * its own Parcel constructor mirrors.
 */
package com.ixnerix.yxt.model.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class OrderEntity implements Parcelable {
    private OrderBean order;
    /**
     * Parceled with writeStringList and rebuilt as a new ArrayList by createStringArrayList; a
     * null list is written as a null marker and comes back null.
     */
    private List<String> pay_channel;

    public OrderBean getOrder() {
        return order;
    }

    public void setOrder(OrderBean order) {
        this.order = order;
    }

    public List<String> getPay_channel() {
        return pay_channel;
    }

    public void setPay_channel(List<String> pay_channel) {
        this.pay_channel = pay_channel;
    }

    public static class OrderBean implements Parcelable {
        private String order_no;
        private String name;
        private String description;
        /**
         * pay_price is a double parceled with writeDouble, so the exact stored value, including
         * any binary rounding, is carried across.
         */
        private double pay_price;


        public String getOrder_no() {
            return order_no;
        }

        public void setOrder_no(String order_no) {
            this.order_no = order_no;
        }

        public double getPay_price() {
            return pay_price;
        }

        public void setPay_price(double pay_price) {
            this.pay_price = pay_price;
        }


        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Layout is order_no, pay_price, name, description, which is not the declaration
            // order; the constructor below reads in this order.
            dest.writeString(this.order_no);
            dest.writeDouble(this.pay_price);
            dest.writeString(this.name);
            dest.writeString(this.description);
        }

        public OrderBean() {
        }

        protected OrderBean(Parcel in) {
            this.order_no = in.readString();
            this.pay_price = in.readDouble();
            this.name = in.readString();
            this.description = in.readString();
        }

        public static final Parcelable.Creator<OrderBean> CREATOR = new Parcelable.Creator<OrderBean>() {
            @Override
            public OrderBean createFromParcel(Parcel source) {
                return new OrderBean(source);
            }

            @Override
            public OrderBean[] newArray(int size) {
                return new OrderBean[size];
            }
        };

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getDescription() {
            return description;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        @Override
        public int describeContents() {
            return 0;
        }
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order bean goes first with its class name, then the list; the constructor reads them
        // in the same sequence.
        dest.writeParcelable(this.order, flags);
        dest.writeStringList(this.pay_channel);
    }

    public OrderEntity() {
    }

    protected OrderEntity(Parcel in) {
        // OrderBean's class loader lets readParcelable resolve the class name stored by
        // writeParcelable; a null order comes back null.
        this.order = in.readParcelable(OrderBean.class.getClassLoader());
        this.pay_channel = in.createStringArrayList();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<OrderEntity> CREATOR = new Parcelable.Creator<OrderEntity>() {
        @Override
        public OrderEntity createFromParcel(Parcel source) {
            return new OrderEntity(source);
        }

        @Override
        public OrderEntity[] newArray(int size) {
            return new OrderEntity[size];
        }
    };
}
