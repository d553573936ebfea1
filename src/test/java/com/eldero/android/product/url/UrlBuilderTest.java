/*
 * Checks the URLs built by the UrlBuilder singleton against fixed endpoint addresses and expected
 * query pairs. Before each case setCallerValues overwrites the static AppParams fields, so
 * expectations such as siteid=7 or page=15 come from those values and not from the defaults. The
 * assertion helpers build on each other: assertUrl splits the query and checks pairs, assertCaller
 * adds the four caller pairs, and assertSigned or assertUnsigned then require or forbid the
 * uniquecode and tokenuuid parameters. The token test recomputes tokenuuid from each URL's own
 * uniquecode to pin the signing rule.
 */
package com.eldero.android.product.url;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.Before;
import org.junit.Test;

public class UrlBuilderTest {

	/**
	 * Must equal the prefix in AppParams, because the fixed endpoints are compared with
	 * assertEquals as whole strings.
	 */
	private static final String ROOT = "http://egov.service.example/jmp/interfaces/";
	/**
	 * Second host, used here only by the opinion and survey pages and by getOpinionSubmitUrl.
	 */
	private static final String VENDOR = "http://api.vendor.example/Interface/";
	/**
	 * Lower-case caller pairs required on every URL checked through assertCaller; their values
	 * mirror setCallerValues, so the two must change together.
	 */
	private static final List<String> CALLER = Arrays.asList("siteid=7", "clienttype=2", "uuid=client-9", "version=3.1");

	private final UrlBuilder builder = UrlBuilder.getInstance();

	/**
	 * Runs before every test, so statics changed in one case cannot leak into the next. pageIndex
	 * 4 and pageSize 15 differ, so each page= expectation shows which field fed it, e.g. page=15
	 * in buildCommentUrl versus page=4 in buildOrderPageUrl.
	 */
	@Before
	public void setCallerValues() {
		AppParams.siteId = "7";
		AppParams.clientType = "2";
		AppParams.uuid = "client-9";
		AppParams.version = "3.1";
		AppParams.pageSize = 15;
		AppParams.pageIndex = 4;
		AppParams.searchType = 2;
	}

	// Asserts that the URL is on the endpoint and that each name=value pair stands in its query.
	private static List<String> assertUrl(String url, String endpoint, String... pairs) {
		// Requiring the endpoint followed by "?" rejects an endpoint whose name only starts the
		// same way, and makes the substring below begin right after the question mark.
		assertTrue(url, url.startsWith(endpoint + "?"));
		// Pairs are compared verbatim after splitting on &, so expected values must appear
		// unescaped, e.g. email=e@x; order and extra pairs are ignored.
		List<String> query = Arrays.asList(url.substring(endpoint.length() + 1).split("&"));
		for (String pair : pairs) {
			assertTrue(url + " lacks " + pair, query.contains(pair));
		}
		return query;
	}

	private static List<String> assertCaller(String url, String endpoint, String... pairs) {
		List<String> query = assertUrl(url, endpoint, pairs);
		// containsAll checks the four caller pairs wherever they sit in the query.
		assertTrue(url, query.containsAll(CALLER));
		return query;
	}

	private static void assertSigned(String url, String endpoint, String... pairs) {
		assertCaller(url, endpoint, pairs);
		// Both markers include the leading &, so this also requires that neither token parameter
		// is the first one in the query.
		assertTrue(url, url.contains("&uniquecode=") && url.contains("&tokenuuid="));
	}

	private static void assertUnsigned(String url, String endpoint, String... pairs) {
		assertCaller(url, endpoint, pairs);
		// Forbids these names anywhere in the URL, including inside values, not only as parameter
		// names.
		assertFalse(url, url.contains("uniquecode") || url.contains("tokenuuid"));
	}

	private static String value(String url, String name) {
		// [?&] ties the match to the start of a parameter, so a name cannot match inside a longer
		// one, and the captured value runs to the next & or to the end. The name is used unquoted,
		// so it must hold no regex metacharacters.
		Matcher matcher = Pattern.compile("[?&]" + name + "=([^&]*)").matcher(url);
		assertTrue(url + " lacks " + name, matcher.find());
		return matcher.group(1);
	}

	@Test
	public void contentUrlsAreSignedOnTheirEndpoints() {
		assertSigned(builder.buildCateUrl("c1", "f1"), ROOT + "category.do", "cateid=c1", "flag=f1");
		assertSigned(builder.buildChannelUrl("ch1", "f2"), ROOT + "channel.do", "channelid=ch1", "flag=f2");
		assertSigned(builder.buildInfoUrl("i1"), ROOT + "info.do", "infoid=i1");
		assertSigned(builder.buildResourceFlagUrl("r1", "f3"), ROOT + "resourceflag.do", "resourceid=r1", "flag=f3");
		assertSigned(builder.buildTitleResourceUrl("t1", "r2", 5), ROOT + "titleresource.do", "titleid=t1", "resourceid=r2", "type=5");
		assertSigned(builder.buildAltTitleResourceUrl("t2", "r3", 6), ROOT + "alttitleresource.do", "titleid=t2", "resourceid=r3", "type=6");
		assertSigned(builder.buildResourceUrl("r4"), ROOT + "resource.do", "resourceid=r4");
		assertSigned(builder.buildTitleUrl("t3", "r5"), ROOT + "title.do", "titleid=t3", "resourceid=r5");
		// page=15 here, as in buildSendUrl, equals AppParams.pageSize and not pageIndex.
		assertSigned(builder.buildCommentUrl("t4", "r6", "cm1", "ct", 7), ROOT + "comment.do", "titleid=t4", "resourceid=r6", "commentid=cm1", "ctype=ct", "type=7", "page=15");
		assertSigned(builder.buildSendUrl("s1", "f4", 8), ROOT + "send.do", "sendtime=s1", "flag=f4", "type=8", "page=15");
		// type=2 and num=15 come from AppParams.searchType and pageSize, while page=3 is the
		// argument.
		assertSigned(builder.buildKeywordSearchUrl("kw", "rt", 3), ROOT + "search.do", "keyword=kw", "type=2", "resourceid=rt", "page=3", "num=15");
		// These two URLs are checked with assertUrl against camel-case names such as siteId and
		// clientType instead of the lower-case caller pairs, and with no requirement on the token
		// parameters.
		assertUrl(builder.buildResourcePageUrl("r7", 9), ROOT + "resourcepage.do", "siteId=7", "clientType=2", "uuid=client-9", "version=3.1", "resourceid=r7", "count=15", "page=9");
		assertUrl(builder.buildPageFlagUrl("r8", 1, "pt", "l1"), ROOT + "pageflag.do", "siteId=7", "clientType=2", "uuid=client-9", "version=3.1", "resourceid=r8", "pageflag=1", "pagetime=pt", "lastid=l1", "reqnum=15");
		assertSigned(builder.buildZipUrl("z1", "zt"), ROOT + "zip.do", "resid=z1", "ziptime=zt");
		assertSigned(builder.buildCityUrl("r9", "cc", "cn"), ROOT + "city.do", "resourceid=r9", "citycode=cc", "cityname=cn");
		assertSigned(builder.buildFlagUrl("f5"), ROOT + "flag.do", "flag=f5");
		assertSigned(builder.buildAltFlagUrl("f6"), ROOT + "altflag.do", "flag=f6");
		assertSigned(builder.buildParentUrl("p1"), ROOT + "parent.do", "parid=p1");
		assertSigned(builder.buildResourceIdUrl("r10"), ROOT + "resourceid.do", "resourceid=r10");
		assertSigned(builder.buildVersionUrl(), ROOT + "version.do");
		assertSigned(builder.buildSimpleUrl(), ROOT + "simple.do");
		assertSigned(builder.buildBasicUrl(), ROOT + "basic.do");
		assertSigned(builder.buildSiteUrl(), ROOT + "site.do");
		assertSigned(builder.buildResourceOrderUrl("r11", 2, "tp", "o1", "tm", "f7", 3, 4), ROOT + "resourceorder.do", "resourceid=r11", "ordertype=2", "topid=tp", "orderid=o1", "time=tm", "flag=f7", "type=3", "page=4");
		assertSigned(builder.buildResourceTitleUrl("t5", "r12"), ROOT + "resourcetitle.do", "titleid=t5", "resourceid=r12");
		assertSigned(builder.buildClassListUrl("20", 11, "cl1"), ROOT + "classlist.do", "pagesize=20", "maxid=11", "classid=cl1");
		// page=4 is AppParams.pageIndex, while the last argument 1 becomes type=1.
		assertSigned(builder.buildOrderPageUrl("r13", "o2", 1), ROOT + "orderpage.do", "resourceid=r13", "orderid=o2", "type=1", "page=4");
	}

	@Test
	public void accountUrlsAreSigned() {
		assertSigned(builder.buildPhoneUrl("13800000000"), ROOT + "account.do", "phone=13800000000");
		assertSigned(builder.buildLoginIdUrl("u1"), ROOT + "account.do", "loginid=u1");
		assertSigned(builder.buildLoginInfoUrl("u2"), ROOT + "logininfo.do", "loginid=u2");
		assertSigned(builder.buildLoginResourceUrl("r1", "u3", 2), ROOT + "loginresource.do", "resourceid=r1", "loginid=u3", "type=2");
		assertSigned(builder.buildLoginListUrl("30", 12, "u4"), ROOT + "loginlist.do", "pagesize=30", "maxid=12", "loginid=u4");
		assertSigned(builder.buildSendLoginUrl("s1", 3, "n1"), ROOT + "sendlogin.do", "sendtime=s1", "type=3", "loginname=n1", "page=15");
	}

	@Test
	public void fixedEndpointsAreFullAddresses() {
		assertEquals(ROOT + "plain.do", builder.getPlainUrl());
		assertEquals(ROOT + "post.do", builder.getPostUrl());
		assertEquals(ROOT + "feedback.do", builder.getFeedbackUrl());
		assertEquals(ROOT + "upload.do", builder.getUploadUrl());
		assertEquals(ROOT + "submit.do", builder.getSubmitUrl());
		// The only fixed address on the second host; the others share ROOT.
		assertEquals(VENDOR + "YJZJ/OpinionSubmit.jsp", builder.getOpinionSubmitUrl());
	}

	@Test
	public void pagedAndZbUrlsCarryNoToken() {
		// These five go through assertUnsigned, so they must still carry the caller pairs but
		// neither token parameter.
		assertUnsigned(builder.buildPagedUrl(25, 2), ROOT + "paged.do", "pagesize=25", "pagenum=2");
		assertUnsigned(builder.buildZbUrl("zb1", "tag"), ROOT + "zb.do", "zbid=zb1");
		assertUnsigned(builder.buildZbPagedUrl("zb2", 10, 3, 1), ROOT + "zbpaged.do", "zbid=zb2", "pagesize=10", "pagenum=3", "type=1");
		assertUnsigned(builder.buildZbTypedUrl("zb3", 11, 4, 2), ROOT + "zbtyped.do", "zbid=zb3", "pagesize=11", "pagenum=4", "type=2");
		assertUnsigned(builder.buildCommentPostUrl("zb4", "u1", "hi", "h.png"), ROOT + "zbcomment.do", "zbid=zb4", "userid=u1", "content=hi", "headimg=h.png");
	}

	@Test
	public void serviceHallUrlsAreSigned() {
		assertSigned(builder.buildFirstUrl(), ROOT + "first.do");
		assertSigned(builder.buildChanCatesUrl("ch1"), ROOT + "chancates.do", "channelid=ch1");
		assertSigned(builder.buildDeptListUrl("rc1"), ROOT + "deptlist.do", "regioncode=rc1");
		// Both region methods are expected on deptlist.do with the same regioncode pair.
		assertSigned(builder.buildDeptListByRegionUrl("rc2"), ROOT + "deptlist.do", "regioncode=rc2");
		// With isDeptList 0 the URL stays on servicelist.do; the last test shows 1 switching it to
		// deptslist.do.
		assertSigned(builder.buildServiceListUrl("r1", "2", 0, "rc3"), ROOT + "servicelist.do", "resourceid=r1", "page=2", "regioncode=rc3");
		assertSigned(builder.buildServiceDetailUrl("n1", "ut", "ic", "rg"), ROOT + "servicedetail.do", "loginname=n1", "usertype=ut", "itemcode=ic", "rowguid=rg");
		assertSigned(builder.buildSearchItemUrl("oc", "in"), ROOT + "searchitem.do", "orgcode=oc", "itemname=in");
		assertSigned(builder.buildNoticeListUrl("3", "rg1"), ROOT + "noticelist.do", "page=3", "regionId=rg1");
		assertSigned(builder.buildNoticeDetailUrl("d1"), ROOT + "noticedetail.do", "doid=d1");
	}

	@Test
	public void citizenAffairsUrlsAreSigned() {
		assertSigned(builder.buildJisLoginUrl("n1", "pw", "ut"), ROOT + "jisloginsecurity.do", "loginname=n1", "password=pw", "usertype=ut");
		assertSigned(builder.buildLetterDetailUrl("lc", "pw1"), ROOT + "letterdetail.do", "code=lc", "password=pw1");
		assertSigned(builder.buildLetterRightUrl("lc2", "pw2"), ROOT + "letterright.do", "code=lc2", "password=pw2");
		assertSigned(builder.buildMyLetterListUrl("uu", "ut", "4"), ROOT + "myletterlist.do", "useruuid=uu", "usertype=ut", "page=4");
		assertSigned(builder.buildMyLetterDetailUrl("lc3", "pw3"), ROOT + "myletterdetail.do", "code=lc3", "password=pw3");
		assertSigned(builder.buildConsultAddUrl("n2", "it", "dp", "nm", "e@x", "139", "sj", "ct", "ut", "in"), ROOT + "consultadd.do",
				"loginname=n2", "itemid=it", "deptid=dp", "name=nm", "email=e@x", "mobile=139", "subject=sj", "content=ct", "usertype=ut", "itemname=in");
		assertSigned(builder.buildConsultListUrl("n3", "ut", "5"), ROOT + "consultlist.do", "loginname=n3", "usertype=ut", "page=5");
		assertSigned(builder.buildConsultDetailUrl("n4", "ut", "qc", "tr", "sy"), ROOT + "consultdetail.do", "loginname=n4", "questioncode=qc", "transactid=tr", "sysid=sy");
		// Twenty string arguments map by position to twenty pairs, so the query holds two uuid
		// pairs, the caller's uuid=client-9 and the argument's uuid=cu, and both are required.
		assertSigned(builder.buildComplainAddUrl("n5", "ut", "nm", "tel", "mob", "em", "pc", "ad", "pn", "sj", "ct", "ino", "inm", "dp", "pj", "1", "0", "cu", "xz", "pp"), ROOT + "complainadd.do",
				"loginname=n5", "usertype=ut", "name=nm", "telephone=tel", "mobile=mob", "email=em", "postcode=pc", "address=ad", "projectname=pn", "subject=sj",
				"content=ct", "itemno=ino", "itemname=inm", "deptid=dp", "projid=pj", "issmsnotice=1", "isemailnotice=0", "uuid=cu", "xzqh=xz", "projpwd=pp");
		assertSigned(builder.buildComplainListUrl("n6", "ut", "6"), ROOT + "complainlist.do", "loginname=n6", "usertype=ut", "page=6");
		assertSigned(builder.buildComplainDetailUrl("n7", "ut", "qc2"), ROOT + "complaindetail.do", "loginname=n7", "usertype=ut", "questioncode=qc2");
		assertSigned(builder.buildServiceCollectUrl("n8", "ut", "ic", "in", "rg"), ROOT + "servicecollect.do", "loginname=n8", "itemcode=ic", "itemname=in", "rowguid=rg");
		assertSigned(builder.buildCollectAddUrl("n9", "ut", "ic2", "in2"), ROOT + "collectadd.do", "loginname=n9", "usertype=ut", "itemcode=ic2", "itemname=in2");
		assertSigned(builder.buildCollectCancelUrl("n10", "ut", "ic3", "in3"), ROOT + "collectcancel.do", "loginname=n10", "itemcode=ic3", "itemname=in3");
		assertSigned(builder.buildCollectListUrl("n11", "ut", "7"), ROOT + "collectlist.do", "loginname=n11", "usertype=ut", "page=7");
		assertSigned(builder.buildMessageListUrl("uu2", "ut", "8"), ROOT + "messagelist.do", "useruuid=uu2", "usertype=ut", "page=8");
		assertSigned(builder.buildUpdateMessageUrl("uu3", "m1"), ROOT + "updatemess.do", "useruuid=uu3", "msgid=m1");
	}

	@Test
	public void opinionAndSurveyUrlsAreSigned() {
		// page=15 again reflects AppParams.pageSize.
		assertSigned(builder.buildOpinionListUrl("so1", 2, "tp", "o1", "tm", "f1", 3), VENDOR + "YJZJ/OpinionList.jsp",
				"solicitationid=so1", "ordertype=2", "topid=tp", "orderid=o1", "time=tm", "flag=f1", "type=3", "page=15");
		assertSigned(builder.buildOpinionDetailUrl("so2"), VENDOR + "YJZJ/OpinionDetail.jsp", "solicitationid=so2");
		assertSigned(builder.buildSurveyDetailUrl("sv1"), VENDOR + "WSDC/OnlineSurveyDetail.jsp", "surveyid=sv1");
		assertSigned(builder.buildSurveyResultUrl("sv2"), VENDOR + "WSDC/OnlineSurveyResult.jsp", "surveyid=sv2");
	}

	@Test
	public void tokenIsTheMd5OfTheUrlsOwnUniquecode() {
		// These three fixed digests pin md5Hex to lowercase 32-digit hex, and the non-ASCII case
		// also fixes which byte encoding it hashes.
		assertEquals("d41d8cd98f00b204e9800998ecf8427e", builder.md5Hex(""));
		assertEquals("0cc175b9c0f1b6a831c399e269772661", builder.md5Hex("a"));
		assertEquals("a7bac2239fcdcb3a067903d8077c4a07", builder.md5Hex("中文"));
		// One URL from each group is checked: its tokenuuid must equal the digest of its own
		// uniquecode, then a fixed literal, then the caller uuid from setCallerValues, so changing
		// that concatenation order breaks this test.
		for (String url : new String[] {builder.buildCateUrl("c1", "f1"), builder.buildFirstUrl()}) {
			assertEquals(url, builder.md5Hex(value(url, "uniquecode") + "318qwe" + "client-9"), value(url, "tokenuuid"));
		}
	}

	@Test
	public void serviceListTurnsToDeptListWhenIsDeptListIsSet() {
		// isDeptList 1 moves the endpoint to deptslist.do while the same three pairs as in the
		// servicelist case are still required.
		assertSigned(builder.buildServiceListUrl("r1", "1", 1, "rc"), ROOT + "deptslist.do", "resourceid=r1", "page=1", "regioncode=rc");
	}
}
