package com.zalrator.data;

import static org.junit.Assert.assertEquals;

import com.zalrator.AppTest;
import com.zalrator.data.local.PreferenceKeys;
import com.zalrator.data.model.ChangeOrderStatusResponse;
import com.zalrator.data.model.GetMyOrderListResponse;
import com.zalrator.data.model.GetNotificationListResponse;
import com.zalrator.data.model.SignInResponse;
import com.zalrator.data.model.base.BaseModel;
import com.zalrator.ui.drawer.notification.NotificationViewModel;
import com.zalrator.utils.NetworkResponseCallback;

import java.util.HashMap;
import java.util.Map;

import org.junit.Test;

/** The app's request models against the stand-in: each answer reaches the callback it stands for. */
public class ModelsTest extends AppTest {

    @Test
    public void answersReachTheirCallbacks() throws Exception {
        call(new SignInResponse(), map("phone_number", "driver@example.com", "password", "secret123", "user_role", "driver"));

        Object[] page = call(new GetNotificationListResponse(), map("page", "2", "pageSize", "10"));
        assertEquals("onResponse", page[0]);
        NotificationViewModel notifications = (NotificationViewModel) page[1];
        assertEquals(2, notifications.getArrayList().size());
        assertEquals(2, notifications.getJsonObject().getInt("currentPage"));
        assertEquals(12, notifications.getJsonObject().getInt("totalCount"));

        Object[] change = call(new ChangeOrderStatusResponse(), map("order_id", "101", "status", "running"));
        assertEquals("onResponse", change[0]);
        assertEquals("running", backend.orderStatus("101"));

        prefs().addValue(PreferenceKeys.ACCESS_TOKEN, "revoked");
        Object[] expired = call(new GetMyOrderListResponse(), map("page", "1", "pageSize", "10", "order_status", "completed"));
        assertEquals("onSessionExpire", expired[0]);
        assertEquals("Your session has expired, please log in again", expired[1]);
    }

    private static Map map(String... pairs) {
        Map<String, String> map = new HashMap<>();
        for (int i = 0; i < pairs.length; i += 2) {
            map.put(pairs[i], pairs[i + 1]);
        }
        return map;
    }

    /** Sends the model's request and returns {callback name, its argument}. */
    @SuppressWarnings("unchecked")
    private static Object[] call(BaseModel model, Map map) {
        Object[] got = new Object[2];
        model.doNetworkRequest(map, prefs(), new NetworkResponseCallback<Object>() {
            @Override
            public void onResponse(Object response) {
                got[0] = "onResponse";
                got[1] = response;
            }

            @Override
            public void onFailure(String message) {
                got[0] = "onFailure";
                got[1] = message;
            }

            @Override
            public void onServerError(String message) {
                got[0] = "onServerError";
                got[1] = message;
            }

            @Override
            public void onSessionExpire(String message) {
                got[0] = "onSessionExpire";
                got[1] = message;
            }

            @Override
            public void onNewUpdateAvailable(String message) {
                got[0] = "onNewUpdateAvailable";
                got[1] = message;
            }
        });
        waitFor(() -> got[0] != null);
        return got;
    }
}
