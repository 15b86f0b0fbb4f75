package com.cymelor.antshort.home;

import static com.cymelor.antshort.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.cymelor.antshort.TestSupport;
import com.cymelor.antshort.bean.Allbean;
import com.cymelor.antshort.bean.Errorbean;
import com.cymelor.antshort.bean.Homebean;
import com.cymelor.antshort.bean.Titlebean;
import com.cymelor.antshort.model.SpUtils;
import com.cymelor.antshort.presenter.Homeallpresenter;
import com.cymelor.antshort.presenter.home.Homepresenter;
import com.cymelor.antshort.utils.EncryptedSharedPreferencesHelper;
import com.cymelor.antshort.view.HomeAllview;
import com.cymelor.antshort.view.Homeview;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import backend.Backend;
import backend.BackendServer;
import backend.Session;

/** The home presenters against the backend stand-in: getMain, getClass and getSeriesByKey. */
@RunWith(RobolectricTestRunner.class)
public class HomePresenterTest {

    private Homebean homebean;
    private Titlebean titlebean;
    private Allbean allbean;
    private Errorbean errorbean;

    private final Homeview homeview = new Homeview() {
        @Override
        public void showData(Homebean bean) {
            homebean = bean;
        }

        @Override
        public void showDataError(Errorbean bean) {
            errorbean = bean;
        }
    };

    private final HomeAllview homeAllview = new HomeAllview() {
        @Override
        public void showDataTitle(Titlebean bean) {
            titlebean = bean;
        }

        @Override
        public void showDataTitleError(Errorbean bean) {
            errorbean = bean;
        }

        @Override
        public void showDataAll(Allbean bean) {
            allbean = bean;
        }

        @Override
        public void showDataAllError(Errorbean bean) {
            errorbean = bean;
        }
    };

    @Before
    public void setUp() throws Exception {
        TestSupport.freshApp();
        Backend backend = BackendServer.backend();
        Session session = backend.openSession(backend.newGuest().userId, Backend.randomAlnum(8), Backend.now() + 3600);
        SpUtils.getInstance().setToken(session.token);
        SpUtils.getInstance().setexpireTime("" + session.expireTime);
        EncryptedSharedPreferencesHelper.putString("ram", session.key());
    }

    @Test
    public void getMainGivesOneModulePerPageWithEveryClassThatHasSeries() throws Exception {
        new Homepresenter(homeview).loadData(2, 1, 0);
        waitFor(() -> homebean != null || errorbean != null);

        assertNull(errorbean);
        assertEquals(6, homebean.getRecordCount());
        assertEquals(1, homebean.getData().size());
        Homebean.DataBeanX module = homebean.getData().get(0);
        assertEquals("main_new_1", module.getTemplateId());
        assertEquals(3, module.getData().size());
        assertEquals("Suspense", module.getData().get(1).getClassName());
        assertEquals(112, module.getData().get(1).getDataList().get(0).getSeriesId());
    }

    @Test
    public void classesAndAClassPagedSeries() throws Exception {
        Homeallpresenter presenter = new Homeallpresenter(homeAllview);
        presenter.loadData(1, 10, 0);
        presenter.loadDataContent(2, 10, 0, "1");
        waitFor(() -> titlebean != null && allbean != null || errorbean != null);

        assertNull(errorbean);
        assertEquals(4, titlebean.getData().size());
        assertEquals("Comedy", titlebean.getData().get(3).getTitle());
        assertEquals(11, allbean.getRecordCount());
        assertEquals(1, allbean.getData().size());
        assertEquals(111, allbean.getData().get(0).getSeriesId());
    }

    @Test
    public void seriesWithoutAClassIsAnError() throws Exception {
        new Homeallpresenter(homeAllview).loadDataContent(1, 10, 0, null);
        waitFor(() -> allbean != null || errorbean != null);

        assertNull(allbean);
        assertTrue(errorbean.getMsg().contains("classId"));
    }
}
