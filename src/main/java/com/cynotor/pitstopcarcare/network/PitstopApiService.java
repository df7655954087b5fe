/*
 * Declares the backend's REST endpoints as a Retrofit interface, grouped by authentication,
 * camera, vehicles, customers, services, service records, receipts, payments and users. Each
 * method returns a Call that the caller must execute or enqueue; nothing is sent until then.
 * Retrofit fills @Path values into the relative URL, appends @Query values as query parameters and
 * serializes @Body objects with the converter configured on the Retrofit instance. Paths carry no
 * leading slash, so they resolve under the path of the base URL the Retrofit builder sets. Null
 * @Query values, such as search or status, are left out of the URL.
 */
package com.cynotor.pitstopcarcare.network;

import com.cynotor.pitstopcarcare.network.request.CreatePaymentRequest;
import com.cynotor.pitstopcarcare.network.request.CreateReceiptRequest;
import com.cynotor.pitstopcarcare.network.request.CustomerRequest;
import com.cynotor.pitstopcarcare.network.request.LoginRequest;
import com.cynotor.pitstopcarcare.network.request.ServiceRecordRequest;
import com.cynotor.pitstopcarcare.network.request.ServiceRequest;
import com.cynotor.pitstopcarcare.network.request.UserRequest;
import com.cynotor.pitstopcarcare.network.request.VehicleRequest;
import com.cynotor.pitstopcarcare.network.response.BaseResponse;
import com.cynotor.pitstopcarcare.network.response.CameraStatsResponse;
import com.cynotor.pitstopcarcare.network.response.CameraStatusResponse;
import com.cynotor.pitstopcarcare.network.response.CustomerListResponse;
import com.cynotor.pitstopcarcare.network.response.CustomerResponse;
import com.cynotor.pitstopcarcare.network.response.LoginResponse;
import com.cynotor.pitstopcarcare.network.response.PaymentListResponse;
import com.cynotor.pitstopcarcare.network.response.PaymentResponse;
import com.cynotor.pitstopcarcare.network.response.PlateDetectionResponse;
import com.cynotor.pitstopcarcare.network.response.ReceiptListResponse;
import com.cynotor.pitstopcarcare.network.response.ReceiptResponse;
import com.cynotor.pitstopcarcare.network.response.ServiceListResponse;
import com.cynotor.pitstopcarcare.network.response.ServiceRecordListResponse;
import com.cynotor.pitstopcarcare.network.response.ServiceRecordResponse;
import com.cynotor.pitstopcarcare.network.response.ServiceResponse;
import com.cynotor.pitstopcarcare.network.response.SessionResponse;
import com.cynotor.pitstopcarcare.network.response.UserListResponse;
import com.cynotor.pitstopcarcare.network.response.UserResponse;
import com.cynotor.pitstopcarcare.network.response.VehicleListByCustomerResponse;
import com.cynotor.pitstopcarcare.network.response.VehicleListResponse;
import com.cynotor.pitstopcarcare.network.response.VehicleResponse;

import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface PitstopApiService {
    
    // Authentication endpoints
    @POST("auth/login")
    Call<LoginResponse> login(@Body LoginRequest loginRequest);
    
    @POST("auth/logout")
    Call<BaseResponse> logout();
    
    @GET("auth/check")
    Call<SessionResponse> checkSession();
    
    // Camera endpoints
    @GET("camera/status")
    Call<CameraStatusResponse> getCameraStatus();
    
    @GET("camera/statistics")
    Call<CameraStatsResponse> getCameraStatistics();
    
    /**
     * Returns one detection, whose payload holds the plate text, the detection time and the image
     * path.
     */
    @GET("camera/latest_plate")
    Call<PlateDetectionResponse> getLatestPlate();
    
    // Vehicle endpoints
    @GET("vehicles/list")
    Call<VehicleListResponse> getVehicles(
            @Query("page") int page,
            @Query("limit") int limit);
    
    /**
     * Returns a single VehicleResponse rather than a list, so the plate is looked up as one match;
     * Retrofit URL-encodes the string as the plate query value.
     */
    @GET("vehicles/search")
    Call<VehicleResponse> searchVehicleByPlate(@Query("plate") String plateNumber);
    
    /**
     * customerId fills the {id} segment; for example 7 requests vehicles/by-customer/7.
     */
    @GET("vehicles/by-customer/{id}")
    Call<VehicleListByCustomerResponse> getVehiclesByCustomer(@Path("id") int customerId);
    
    @POST("vehicles/create")
    Call<VehicleResponse> createVehicle(@Body VehicleRequest vehicleRequest);
    
    /**
     * Sends the same VehicleRequest body as createVehicle, with the target vehicle chosen by the
     * id in the path.
     */
    @PUT("vehicles/update/{id}")
    Call<VehicleResponse> updateVehicle(@Path("id") int vehicleId, @Body VehicleRequest vehicleRequest);
    
    /**
     * Returns only the BaseResponse wrapper, with no entity payload.
     */
    @DELETE("vehicles/delete/{id}")
    Call<BaseResponse> deleteVehicle(@Path("id") int vehicleId);
    
    // Customer endpoints
    @GET("customers/list")
    Call<CustomerListResponse> getCustomers(
            @Query("page") int page,
            @Query("limit") int limit,
            @Query("search") String search);
    
    /**
     * Filters with a parameter named query, whereas getCustomers uses search; both return
     * CustomerListResponse, so callers handle the results the same way.
     */
    @GET("customers/search")
    Call<CustomerListResponse> searchCustomers(@Query("query") String query);
    
    @POST("customers/create")
    Call<CustomerResponse> createCustomer(@Body CustomerRequest customerRequest);
    
    /**
     * Same CustomerRequest body as createCustomer, with the target customer chosen by the path id.
     */
    @PUT("customers/update/{id}")
    Call<CustomerResponse> updateCustomer(@Path("id") int customerId, @Body CustomerRequest customerRequest);
    
    @DELETE("customers/delete/{id}")
    Call<BaseResponse> deleteCustomer(@Path("id") int customerId);
    
    // Service endpoints
    @GET("services/list")
    Call<ServiceListResponse> getServices();
    
    /**
     * Deserializes straight into a List<String>, without a response wrapper type.
     */
    @GET("services/categories")
    Call<List<String>> getServiceCategories();
    
    @POST("services/create")
    Call<ServiceResponse> createService(@Body ServiceRequest serviceRequest);
    
    /**
     * Same ServiceRequest body as createService, with the target service chosen by the path id.
     */
    @PUT("services/update/{id}")
    Call<ServiceResponse> updateService(@Path("id") int serviceId, @Body ServiceRequest serviceRequest);
    
    @DELETE("services/delete/{id}")
    Call<BaseResponse> deleteService(@Path("id") int serviceId);
    
    // Service Records endpoints
    @GET("service-records/list")
    Call<ServiceRecordListResponse> getServiceRecords(
            @Query("page") int page,
            @Query("limit") int limit,
            @Query("status") String status);
    
    /**
     * recordId fills {id}; for example 12 requests service-records/detail/12.
     */
    @GET("service-records/detail/{id}")
    Call<ServiceRecordResponse> getServiceRecordDetail(@Path("id") int recordId);
    
    @POST("service-records/create")
    Call<ServiceRecordResponse> createServiceRecord(@Body ServiceRecordRequest serviceRecordRequest);
    
    /**
     * Unlike the other update methods, the body is a plain map rather than a request class, so
     * only the keys put in the map are sent and every value must be a string.
     */
    @PUT("service-records/update/{id}")
    Call<ServiceRecordResponse> updateServiceRecord(@Path("id") int recordId, @Body Map<String, String> updates);
    
    /**
     * A POST with no body; the record id in the path alone selects the record.
     */
    @POST("service-records/complete/{id}")
    Call<ServiceRecordResponse> completeServiceRecord(@Path("id") int recordId);
    
    // Receipt endpoints
    @GET("receipts/list")
    Call<ReceiptListResponse> getReceipts(@Query("page") int page, @Query("limit") int limit);
    
    @GET("receipts/detail/{id}")
    Call<ReceiptResponse> getReceiptDetail(@Path("id") int receiptId);
    
    /**
     * CreateReceiptRequest carries only a service record id.
     */
    @POST("receipts/create")
    Call<ReceiptResponse> createReceipt(@Body CreateReceiptRequest receiptRequest);
    
    // Payment endpoints
    @GET("payments/list")
    Call<PaymentListResponse> getPayments(@Query("page") int page, @Query("limit") int limit);
    
    /**
     * CreatePaymentRequest links the payment to a receipt through its receipt id.
     */
    @POST("payments/create")
    Call<PaymentResponse> createPayment(@Body CreatePaymentRequest paymentRequest);
    
    // User endpoints
    @GET("users/list")
    Call<UserListResponse> getUsers();
    
    @POST("users/create")
    Call<UserResponse> createUser(@Body UserRequest userRequest);
    
    /**
     * Same UserRequest body as createUser, with the target user chosen by the path id.
     */
    @PUT("users/update/{id}")
    Call<UserResponse> updateUser(@Path("id") int userId, @Body UserRequest userRequest);
    
    @DELETE("users/delete/{id}")
    Call<BaseResponse> deleteUser(@Path("id") int userId);
}
