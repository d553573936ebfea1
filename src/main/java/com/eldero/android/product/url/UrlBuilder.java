/*
 * Assembles request URLs as plain strings for a family of server endpoints and does no network
 * work itself. A single lazily created UrlBuilder owns one AppParams object, whose instance fields
 * give the endpoint bases. The shared query values (site id, client type, device uuid, version,
 * page size and a few more) are read from AppParams statics on every call, so a later change to
 * them shows up in URLs built afterwards. Most builders write the common keys, then their own
 * arguments, then uniquecode with the current millisecond time, then tokenuuid, which md5Hex
 * derives from that same time, the literal 318qwe and the device uuid. Some builders use fixed
 * hosts instead of AppParams bases, and arguments are appended as given, so a null argument
 * appears as the text null.
 */
package com.eldero.android.product.url;

import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Date;

// Builds request URLs; most carry a timestamp and an MD5 token derived from it.
public class UrlBuilder {
	
	/**
	 * Holds the single builder that getInstance hands out; it stays null until the first call and
	 * is then kept for the rest of the process.
	 */
	private static UrlBuilder instance;

	/**
	 * Supplies the per-endpoint base addresses through its instance fields; it is created once in
	 * the constructor and never reassigned, so every builder method reads the same object.
	 */
	private AppParams params;
	

	/**
	 * Private so that getInstance is the only way to get a builder, which keeps one AppParams per
	 * process.
	 */
	private UrlBuilder() {
		params = new AppParams();
	}

	/**
	 * Creates the builder on the first call and returns that same object on every later call, so
	 * all callers share one AppParams and its bases.
	 */
	public static UrlBuilder getInstance() {
		if (instance == null) {
			instance = new UrlBuilder();
		}
		return instance;
	}

	/**
	 * Builds the category request from params.categoryUrl: common keys, then cateid and flag from
	 * the arguments, then the time and token pair. For example, cateid 7 and pageFlag 1 put
	 * cateid=7&flag=1 just before uniquecode.
	 */
	public String buildCateUrl(String cateid, String pageFlag) {
		// One Date feeds both uniquecode and the token input, so the two carry the identical
		// millisecond value; reading the clock twice could let them differ by one tick and the
		// pair would no longer agree.
		Date date = new Date();
		StringBuilder cateUrl = new StringBuilder();
		// The next append opens the query with a question mark, so the stored base is expected to
		// be a bare address without a query of its own.
		cateUrl.append(params.categoryUrl);
		cateUrl.append("?siteid=").append(AppParams.siteId);
		cateUrl.append("&clienttype=").append(AppParams.clientType);
		cateUrl.append("&uuid=").append(AppParams.uuid);
		cateUrl.append("&version=").append(AppParams.version);
		cateUrl.append("&cateid=").append(cateid);
		cateUrl.append("&flag=").append(pageFlag);
		// Date.getTime gives milliseconds since the epoch, so uniquecode is a long such as
		// 1500000000000 written out in decimal.
		cateUrl.append("&uniquecode=").append(date.getTime());
		// The left operand is a long and the right a String, so + concatenates: a time of
		// 1500000000000 and uuid abc hash the text 1500000000000318qweabc, and md5Hex returns 32
		// lower-case hex characters.
		cateUrl.append("&tokenuuid=").append(md5Hex(date.getTime() + "318qwe" + AppParams.uuid));
		return cateUrl.toString();
	}

	/**
	 * Same shape as buildCategoryUrl, against params.channelUrl, with channelid and flag as the
	 * endpoint's own keys before the time and token pair.
	 */
	public String buildChannelUrl(String channelid, String flag) {
		Date date = new Date();
		StringBuilder channelUrl = new StringBuilder();
		channelUrl.append(params.channelUrl);
		channelUrl.append("?siteid=").append(AppParams.siteId);
		channelUrl.append("&clienttype=").append(AppParams.clientType);
		channelUrl.append("&uuid=").append(AppParams.uuid);
		channelUrl.append("&version=").append(AppParams.version);
		channelUrl.append("&channelid=").append(channelid);
		channelUrl.append("&flag=").append(flag);
		channelUrl.append("&uniquecode=").append(date.getTime());
		channelUrl.append("&tokenuuid=").append(md5Hex(date.getTime() + "318qwe" + AppParams.uuid));
		return channelUrl.toString();
	}

	/**
	 * Requests one item by id from params.infoUrl; the argument is sent under the key infoid,
	 * after the common keys.
	 */
	public String buildInfoUrl(String id) {
		Date date = new Date();
		StringBuilder sb = new StringBuilder();
		sb.append(params.infoUrl);
		sb.append("?siteid=").append(AppParams.siteId);
		sb.append("&clienttype=").append(AppParams.clientType);
		sb.append("&uuid=").append(AppParams.uuid);
		sb.append("&version=").append(AppParams.version);
		sb.append("&infoid=").append(id);
		sb.append("&uniquecode=").append(date.getTime());
		sb.append("&tokenuuid=").append(md5Hex(date.getTime() + "318qwe" + AppParams.uuid));
		return sb.toString();
	}

	/**
	 * Returns the stored base as it is, with no query keys, time or token; the caller supplies
	 * whatever the endpoint expects.
	 */
	public String getPlainUrl() {
		return params.plainUrl;
	}

	/**
	 * Here uuid comes before clienttype, unlike the category and channel builders; the order
	 * changes only the text of the URL, not which keys it carries.
	 */
	public String buildResourceFlagUrl(String resourceid, String flag) {
		Date date = new Date();
		StringBuilder sb = new StringBuilder();
		sb.append(params.resourceFlagUrl);
		sb.append("?siteid=").append(AppParams.siteId);
		sb.append("&uuid=").append(AppParams.uuid);
		sb.append("&clienttype=").append(AppParams.clientType);
		sb.append("&version=").append(AppParams.version);
		sb.append("&resourceid=").append(resourceid);
		sb.append("&flag=").append(flag);
		sb.append("&uniquecode=").append(date.getTime());
		sb.append("&tokenuuid=").append(md5Hex(date.getTime() + "318qwe" + AppParams.uuid));
		return sb.toString();
	}

	/**
	 * type is an int and is written as its decimal text, for example 2 gives type=2; titleid and
	 * resourceid come before it in that order.
	 */
	public String buildTitleResourceUrl(String titleId, String resourceId, int type) {
		Date date = new Date();
		StringBuilder sb = new StringBuilder();
		sb.append(params.titleResourceUrl);
		sb.append("?siteid=").append(AppParams.siteId);
		sb.append("&uuid=").append(AppParams.uuid);
		sb.append("&clienttype=").append(AppParams.clientType);
		sb.append("&version=").append(AppParams.version);
		sb.append("&titleid=").append(titleId);
		sb.append("&resourceid=").append(resourceId);
		sb.append("&type=").append(type);
		sb.append("&uniquecode=").append(date.getTime());
		sb.append("&tokenuuid=").append(md5Hex(date.getTime() + "318qwe" + AppParams.uuid));
		return sb.toString();
	}

	/**
	 * Writes the same keys in the same order as buildTitleResourceUrl; only the base,
	 * params.altTitleResourceUrl, differs.
	 */
	public String buildAltTitleResourceUrl(String titleId, String resourceId, int type) {
		Date date = new Date();
		StringBuilder sb = new StringBuilder();
		sb.append(params.altTitleResourceUrl);
		sb.append("?siteid=").append(AppParams.siteId);
		sb.append("&uuid=").append(AppParams.uuid);
		sb.append("&clienttype=").append(AppParams.clientType);
		sb.append("&version=").append(AppParams.version);
		sb.append("&titleid=").append(titleId);
		sb.append("&resourceid=").append(resourceId);
		sb.append("&type=").append(type);
		sb.append("&uniquecode=").append(date.getTime());
		sb.append("&tokenuuid=").append(md5Hex(date.getTime() + "318qwe" + AppParams.uuid));
		return sb.toString();
	}

	/**
	 * Requests a resource by id from params.resourceUrl, sending the id under resourceid between
	 * the common keys and the time and token pair.
	 */
	public String buildResourceUrl(String id) {
		Date date = new Date();
		StringBuilder resourceBuffer = new StringBuilder();
		resourceBuffer.append(params.resourceUrl);
		resourceBuffer.append("?siteid=").append(AppParams.siteId);
		resourceBuffer.append("&uuid=").append(AppParams.uuid);
		resourceBuffer.append("&clienttype=").append(AppParams.clientType);
		resourceBuffer.append("&version=").append(AppParams.version);
		resourceBuffer.append("&resourceid=").append(id);
		resourceBuffer.append("&uniquecode=").append(date.getTime());
		resourceBuffer.append("&tokenuuid=").append(md5Hex(date.getTime() + "318qwe" + AppParams.uuid));
		return resourceBuffer.toString();
	}

	/**
	 * Writes version before uuid, then titleid and resourceid; buildResourceTitleUrl puts the same
	 * two ids in the reverse order.
	 */
	public String buildTitleUrl(String titleid, String resourceid) {
		Date date = new Date();
		StringBuilder titleUrl = new StringBuilder();
		titleUrl.append(params.titleUrl);
		titleUrl.append("?siteid=").append(AppParams.siteId);
		titleUrl.append("&clienttype=").append(AppParams.clientType);
		titleUrl.append("&version=").append(AppParams.version);
		titleUrl.append("&uuid=").append(AppParams.uuid);
		titleUrl.append("&titleid=").append(titleid);
		titleUrl.append("&resourceid=").append(resourceid);
		titleUrl.append("&uniquecode=").append(date.getTime());
		titleUrl.append("&tokenuuid=").append(md5Hex(date.getTime() + "318qwe" + AppParams.uuid));
		return titleUrl.toString();
	}

	/**
	 * page is filled from AppParams.pageSize rather than an argument, so every comment request
	 * carries the configured size; ctype is a String while type is an int, and commentid comes
	 * after the title and resource ids.
	 */
	public String buildCommentUrl(String titleid, String resourceid, String commentid, String ctype, int type) {
		Date date = new Date();
		StringBuilder commentUrl = new StringBuilder();
		commentUrl.append(params.commentUrl);
		commentUrl.append("?siteid=").append(AppParams.siteId);
		commentUrl.append("&uuid=").append(AppParams.uuid);
		commentUrl.append("&clienttype=").append(AppParams.clientType);
		commentUrl.append("&version=").append(AppParams.version);
		commentUrl.append("&titleid=").append(titleid);
		commentUrl.append("&resourceid=").append(resourceid);
		commentUrl.append("&commentid=").append(commentid);
		commentUrl.append("&page=").append(AppParams.pageSize);
		commentUrl.append("&ctype=").append(ctype);
		commentUrl.append("&type=").append(type);
		commentUrl.append("&uniquecode=").append(date.getTime());
		commentUrl.append("&tokenuuid=").append(md5Hex(date.getTime() + "318qwe" + AppParams.uuid));
		return commentUrl.toString();
	}

	/**
	 * The time argument goes out under the key sendtime and page again carries AppParams.pageSize;
	 * type precedes flag here, the reverse of their order in the signature.
	 */
	public String buildSendUrl(String time, String flag, int type) {
		Date date = new Date();
		StringBuilder sb = new StringBuilder();
		sb.append(params.sendUrl);
		sb.append("?siteid=").append(AppParams.siteId);
		sb.append("&clienttype=").append(AppParams.clientType);
		sb.append("&version=").append(AppParams.version);
		sb.append("&uuid=").append(AppParams.uuid);
		sb.append("&sendtime=").append(time);
		sb.append("&type=").append(type);
		sb.append("&flag=").append(flag);
		sb.append("&page=").append(AppParams.pageSize);
		sb.append("&uniquecode=").append(date.getTime());
		sb.append("&tokenuuid=").append(md5Hex(date.getTime() + "318qwe" + AppParams.uuid));
		return sb.toString();
	}

	/**
	 * Builds the whole URL in one concatenation against a fixed host rather than an AppParams
	 * base, with channelid as the first key; the single Date still feeds both uniquecode and the
	 * token.
	 */
	public String buildChanCatesUrl(String channelId) {
		Date date = new Date();
		return "http://egov.service.example/jmp/interfaces/chancates.do?channelid=" + channelId + "&siteid="
				+ AppParams.siteId + "&clienttype=" + AppParams.clientType + "&version=" + AppParams.version
				+ "&uuid=" + AppParams.uuid + "&uniquecode=" + date.getTime() + "&tokenuuid="
				+ md5Hex(date.getTime() + "318qwe" + AppParams.uuid);
	}

	/**
	 * Produces the same endpoint and key order as buildDeptListByRegionUrl, built by concatenation
	 * instead of a StringBuilder; regioncode sits between clienttype and version.
	 */
	public String buildDeptListUrl(String regionCode) {
		Date date = new Date();
		return "http://egov.service.example/jmp/interfaces/deptlist.do?siteid=" + AppParams.siteId
				+ "&clienttype=" + AppParams.clientType + "&regioncode=" + regionCode + "&version="
				+ AppParams.version + "&uuid=" + AppParams.uuid + "&uniquecode=" + date.getTime()
				+ "&tokenuuid=" + md5Hex(date.getTime() + "318qwe" + AppParams.uuid);
	}

	/**
	 * Chooses between two endpoints on the same fixed host with one shared query layout:
	 * resourceid and page first, then site, client, version, regioncode, uuid and the time and
	 * token pair.
	 */
	public String buildServiceListUrl(String resourceId, String page, int isDeptList, String regionCode) {
		Date date = new Date();
		StringBuilder url = new StringBuilder();
		url.append("http://egov.service.example/jmp/interfaces/");
		// Only 0 selects servicelist.do; any other value, such as 1 or -1, selects deptslist.do.
		String endpoint = isDeptList == 0 ? "servicelist.do" : "deptslist.do";
		url.append(endpoint).append("?resourceid=").append(resourceId).append("&page=").append(page);
		url.append("&siteid=").append(AppParams.siteId).append("&clienttype=").append(AppParams.clientType);
		url.append("&version=").append(AppParams.version).append("&regioncode=").append(regionCode);
		url.append("&uuid=").append(AppParams.uuid).append("&uniquecode=").append(date.getTime());
		url.append("&tokenuuid=").append(md5Hex(date.getTime() + "318qwe" + AppParams.uuid));
		return url.toString();
	}

	/**
	 * The caller's keys follow directly after the question mark in the literal and the common keys
	 * come after them; each statement ends by opening the next key, so its value is the first
	 * append of the following line.
	 */
	public String buildServiceDetailUrl(String loginName, String userType, String itemCode, String rowGuid) {
		Date date = new Date();
		StringBuilder url = new StringBuilder();
		url.append("http://egov.service.example/jmp/interfaces/servicedetail.do?");
		url.append("loginname=").append(loginName).append("&usertype=");
		url.append(userType).append("&itemcode=").append(itemCode).append("&rowguid=");
		url.append(rowGuid).append("&siteid=").append(AppParams.siteId).append("&clienttype=");
		url.append(AppParams.clientType).append("&version=").append(AppParams.version).append("&uuid=");
		url.append(AppParams.uuid).append("&uniquecode=").append(date.getTime()).append("&tokenuuid=");
		url.append(md5Hex(date.getTime() + "318qwe" + AppParams.uuid));
		return url.toString();
	}

	/**
	 * Sends the code and password arguments as the first two query keys, ahead of the common keys
	 * and the time and token pair.
	 */
	public String buildLetterDetailUrl(String code, String password) {
		Date date = new Date();
		StringBuilder url = new StringBuilder();
		url.append("http://egov.service.example/jmp/interfaces/letterdetail.do?code=");
		url.append(code).append("&password=").append(password);
		url.append("&siteid=").append(AppParams.siteId).append("&clienttype=");
		url.append(AppParams.clientType).append("&version=").append(AppParams.version);
		url.append("&uuid=").append(AppParams.uuid).append("&uniquecode=");
		url.append(date.getTime()).append("&tokenuuid=").append(md5Hex(date.getTime() + "318qwe" + AppParams.uuid));
		return url.toString();
	}

	/**
	 * Built with a StringBuilder but yields the same text as buildDeptListUrl for equal input and
	 * time, with regioncode between clienttype and version.
	 */
	public String buildDeptListByRegionUrl(String regionCode) {
		Date date = new Date();
		StringBuilder url = new StringBuilder();
		url.append("http://egov.service.example/jmp/interfaces/deptlist.do?siteid=");
		url.append(AppParams.siteId).append("&clienttype=").append(AppParams.clientType).append("&regioncode=");
		url.append(regionCode).append("&version=").append(AppParams.version).append("&uuid=");
		url.append(AppParams.uuid).append("&uniquecode=").append(date.getTime()).append("&tokenuuid=");
		url.append(md5Hex(date.getTime() + "318qwe" + AppParams.uuid));
		return url.toString();
	}

	/**
	 * orgCode and itemName are written as given, so a space or ampersand inside itemName becomes
	 * part of the query text and changes how the query is split into keys.
	 */
	public String buildSearchItemUrl(String orgCode, String itemName) {
		Date date = new Date();
		StringBuilder url = new StringBuilder();
		url.append("http://egov.service.example/jmp/interfaces/searchitem.do?");
		url.append("orgcode=").append(orgCode).append("&itemname=");
		url.append(itemName).append("&siteid=").append(AppParams.siteId).append("&clienttype=");
		url.append(AppParams.clientType).append("&version=").append(AppParams.version).append("&uuid=");
		url.append(AppParams.uuid).append("&uniquecode=").append(date.getTime()).append("&tokenuuid=");
		url.append(md5Hex(date.getTime() + "318qwe" + AppParams.uuid));
		return url.toString();
	}

	/**
	 * Same key layout as buildLetterDetailUrl, code and password first, sent to the letterright
	 * endpoint instead.
	 */
	public String buildLetterRightUrl(String code, String password) {
		Date date = new Date();
		StringBuilder url = new StringBuilder();
		url.append("http://egov.service.example/jmp/interfaces/letterright.do?");
		url.append("code=").append(code).append("&password=").append(password);
		url.append("&siteid=").append(AppParams.siteId).append("&clienttype=").append(AppParams.clientType);
		url.append("&version=").append(AppParams.version).append("&uuid=").append(AppParams.uuid);
		url.append("&uniquecode=").append(date.getTime()).append("&tokenuuid=").append(md5Hex(date.getTime() + "318qwe" + AppParams.uuid));
		return url.toString();
	}

	/**
	 * Writes all ten form values in the order loginname, itemid, deptid, name, email, mobile,
	 * subject, content, usertype, itemname, ahead of the common keys; any null among them is
	 * written as the text null.
	 */
	public String buildConsultAddUrl(String loginName, String itemId, String deptId, String name, String email, String mobile, String subject, String content, String userType, String itemName) {
		Date date = new Date();
		StringBuilder url = new StringBuilder();
		url.append("http://egov.service.example/jmp/interfaces/consultadd.do?");
		url.append("loginname=").append(loginName).append("&itemid=").append(itemId);
		url.append("&deptid=").append(deptId).append("&name=").append(name);
		url.append("&email=").append(email).append("&mobile=").append(mobile);
		url.append("&subject=").append(subject).append("&content=").append(content);
		url.append("&usertype=").append(userType).append("&itemname=").append(itemName);
		url.append("&siteid=").append(AppParams.siteId).append("&clienttype=");
		url.append(AppParams.clientType).append("&version=").append(AppParams.version);
		url.append("&uuid=").append(AppParams.uuid).append("&uniquecode=");
		url.append(date.getTime()).append("&tokenuuid=").append(md5Hex(date.getTime() + "318qwe" + AppParams.uuid));
		return url.toString();
	}

	/**
	 * Writes seventeen of the twenty arguments, from loginName through isEmailNotice, before the
	 * common keys and the time and token pair; the remaining three follow the token.
	 */
	public String buildComplainAddUrl(String loginName, String userType, String name, String telephone, String mobile, String email, String postcode, String address, String projectName, String subject, String content, String itemNo, String itemName, String deptId, String projId, String isSmsNotice, String isEmailNotice, String uuid, String xzqh, String projPwd) {
		Date date = new Date();
		StringBuilder url = new StringBuilder();
		url.append("http://egov.service.example/jmp/interfaces/complainadd.do?");
		url.append("loginname=").append(loginName).append("&usertype=").append(userType);
		url.append("&name=").append(name).append("&telephone=").append(telephone);
		url.append("&mobile=").append(mobile).append("&email=").append(email);
		url.append("&postcode=").append(postcode).append("&address=").append(address);
		url.append("&projectname=").append(projectName).append("&subject=").append(subject);
		url.append("&content=").append(content).append("&itemno=").append(itemNo);
		url.append("&itemname=").append(itemName).append("&deptid=").append(deptId);
		url.append("&projid=").append(projId).append("&issmsnotice=").append(isSmsNotice);
		url.append("&isemailnotice=").append(isEmailNotice).append("&siteid=").append(AppParams.siteId);
		url.append("&clienttype=").append(AppParams.clientType).append("&version=").append(AppParams.version);
		url.append("&uuid=").append(AppParams.uuid).append("&uniquecode=").append(date.getTime());
		url.append("&tokenuuid=").append(md5Hex(date.getTime() + "318qwe" + AppParams.uuid));
		// The argument uuid is written here as a second uuid key, after the device uuid added
		// above; it plays no part in the token, which is always computed from AppParams.uuid.
		url.append("&uuid=").append(uuid).append("&xzqh=").append(xzqh).append("&projpwd=").append(projPwd);
		return url.toString();
	}

	/**
	 * The key regionId keeps its camel-case spelling, unlike the lower-case keys around it, and
	 * page is the caller's string rather than AppParams.pageSize.
	 */
	public String buildNoticeListUrl(String page, String regionId) {
		Date date = new Date();
		StringBuilder url = new StringBuilder();
		url.append("http://egov.service.example/jmp/interfaces/noticelist.do?");
		url.append("page=").append(page).append("&siteid=").append(AppParams.siteId);
		url.append("&clienttype=").append(AppParams.clientType).append("&version=");
		url.append(AppParams.version).append("&regionId=").append(regionId).append("&uuid=");
		url.append(AppParams.uuid).append("&uniquecode=").append(date.getTime()).append("&tokenuuid=");
		url.append(md5Hex(date.getTime() + "318qwe" + AppParams.uuid));
		return url.toString();
	}

	/**
	 * Requests one notice by doid, the only endpoint-specific key, followed by the common keys and
	 * the time and token pair.
	 */
	public String buildNoticeDetailUrl(String doId) {
		Date date = new Date();
		StringBuilder url = new StringBuilder();
		url.append("http://egov.service.example/jmp/interfaces/noticedetail.do?");
		url.append("doid=").append(doId).append("&siteid=").append(AppParams.siteId);
		url.append("&clienttype=").append(AppParams.clientType).append("&version=").append(AppParams.version);
		url.append("&uuid=").append(AppParams.uuid).append("&uniquecode=").append(date.getTime());
		url.append("&tokenuuid=").append(md5Hex(date.getTime() + "318qwe" + AppParams.uuid));
		return url.toString();
	}

	/**
	 * Adds itemcode, itemname and rowguid after the login name and user type; the common keys
	 * follow rowguid.
	 */
	public String buildServiceCollectUrl(String loginName, String userType, String itemCode, String itemName, String rowGuid) {
		Date date = new Date();
		StringBuilder url = new StringBuilder();
		url.append("http://egov.service.example/jmp/interfaces/servicecollect.do?");
		url.append("loginname=").append(loginName).append("&usertype=").append(userType);
		url.append("&itemcode=").append(itemCode).append("&itemname=").append(itemName);
		url.append("&rowguid=").append(rowGuid).append("&siteid=").append(AppParams.siteId);
		url.append("&clienttype=").append(AppParams.clientType).append("&version=");
		url.append(AppParams.version).append("&uuid=").append(AppParams.uuid).append("&uniquecode=");
		url.append(date.getTime()).append("&tokenuuid=").append(md5Hex(date.getTime() + "318qwe" + AppParams.uuid));
		return url.toString();
	}

	/**
	 * Puts loginname, password and usertype into the query ahead of the common keys, so they
	 * travel as part of the URL text like every other value here.
	 */
	public String buildJisLoginUrl(String loginName, String password, String userType) {
		Date date = new Date();
		StringBuilder url = new StringBuilder();
		url.append("http://egov.service.example/jmp/interfaces/jisloginsecurity.do?");
		url.append("loginname=").append(loginName).append("&password=").append(password);
		url.append("&usertype=").append(userType).append("&siteid=").append(AppParams.siteId);
		url.append("&clienttype=").append(AppParams.clientType).append("&version=");
		url.append(AppParams.version).append("&uuid=").append(AppParams.uuid).append("&uniquecode=");
		url.append(date.getTime()).append("&tokenuuid=").append(md5Hex(date.getTime() + "318qwe" + AppParams.uuid));
		return url.toString();
	}

	/**
	 * page is the caller's string, so the caller decides the page number; loginname and usertype
	 * identify the list's owner.
	 */
	public String buildCollectListUrl(String loginName, String userType, String page) {
		Date date = new Date();
		StringBuilder url = new StringBuilder();
		url.append("http://egov.service.example/jmp/interfaces/collectlist.do?");
		url.append("loginname=").append(loginName).append("&usertype=").append(userType);
		url.append("&page=").append(page).append("&siteid=").append(AppParams.siteId);
		url.append("&clienttype=").append(AppParams.clientType).append("&version=");
		url.append(AppParams.version).append("&uuid=").append(AppParams.uuid).append("&uniquecode=");
		url.append(date.getTime()).append("&tokenuuid=").append(md5Hex(date.getTime() + "318qwe" + AppParams.uuid));
		return url.toString();
	}

	/**
	 * useruuid carries the caller's user id and is a separate key from uuid, which still holds
	 * AppParams.uuid and feeds the token.
	 */
	public String buildMessageListUrl(String userUuid, String userType, String page) {
		Date date = new Date();
		StringBuilder url = new StringBuilder();
		url.append("http://egov.service.example/jmp/interfaces/messagelist.do?");
		url.append("useruuid=").append(userUuid).append("&usertype=").append(userType);
		url.append("&page=").append(page).append("&siteid=").append(AppParams.siteId);
		url.append("&clienttype=").append(AppParams.clientType).append("&version=");
		url.append(AppParams.version).append("&uuid=").append(AppParams.uuid).append("&uniquecode=");
		url.append(date.getTime()).append("&tokenuuid=").append(md5Hex(date.getTime() + "318qwe" + AppParams.uuid));
		return url.toString();
	}

	/**
	 * Sends useruuid and msgid ahead of the common keys; the message id is written as given.
	 */
	public String buildUpdateMessageUrl(String userUuid, String msgId) {
		Date date = new Date();
		StringBuilder url = new StringBuilder();
		url.append("http://egov.service.example/jmp/interfaces/updatemess.do?");
		url.append("useruuid=").append(userUuid).append("&msgid=").append(msgId);
		url.append("&siteid=").append(AppParams.siteId).append("&clienttype=");
		url.append(AppParams.clientType).append("&version=").append(AppParams.version);
		url.append("&uuid=").append(AppParams.uuid).append("&uniquecode=").append(date.getTime());
		url.append("&tokenuuid=").append(md5Hex(date.getTime() + "318qwe" + AppParams.uuid));
		return url.toString();
	}

	/**
	 * Same key layout as buildMessageListUrl, useruuid, usertype and page first, sent to the
	 * myletterlist endpoint.
	 */
	public String buildMyLetterListUrl(String userUuid, String userType, String page) {
		Date date = new Date();
		StringBuilder url = new StringBuilder();
		url.append("http://egov.service.example/jmp/interfaces/myletterlist.do?");
		url.append("useruuid=").append(userUuid).append("&usertype=").append(userType);
		url.append("&page=").append(page).append("&siteid=").append(AppParams.siteId);
		url.append("&clienttype=").append(AppParams.clientType).append("&version=");
		url.append(AppParams.version).append("&uuid=").append(AppParams.uuid).append("&uniquecode=");
		url.append(date.getTime()).append("&tokenuuid=").append(md5Hex(date.getTime() + "318qwe" + AppParams.uuid));
		return url.toString();
	}

	/**
	 * Same key layout as buildLetterDetailUrl and buildLetterRightUrl, code and password first,
	 * sent to the myletterdetail endpoint.
	 */
	public String buildMyLetterDetailUrl(String code, String password) {
		Date date = new Date();
		StringBuilder url = new StringBuilder();
		url.append("http://egov.service.example/jmp/interfaces/myletterdetail.do?");
		url.append("code=").append(code).append("&password=").append(password);
		url.append("&siteid=").append(AppParams.siteId).append("&clienttype=").append(AppParams.clientType);
		url.append("&version=").append(AppParams.version).append("&uuid=").append(AppParams.uuid);
		url.append("&uniquecode=").append(date.getTime()).append("&tokenuuid=").append(md5Hex(date.getTime() + "318qwe" + AppParams.uuid));
		return url.toString();
	}

	/**
	 * Same three leading keys as buildCollectListUrl and buildComplainListUrl, loginname, usertype
	 * and page; only the endpoint differs.
	 */
	public String buildConsultListUrl(String loginName, String userType, String page) {
		Date date = new Date();
		StringBuilder url = new StringBuilder();
		url.append("http://egov.service.example/jmp/interfaces/consultlist.do?");
		url.append("loginname=").append(loginName).append("&usertype=").append(userType);
		url.append("&page=").append(page).append("&siteid=").append(AppParams.siteId);
		url.append("&clienttype=").append(AppParams.clientType).append("&version=");
		url.append(AppParams.version).append("&uuid=").append(AppParams.uuid).append("&uniquecode=");
		url.append(date.getTime()).append("&tokenuuid=").append(md5Hex(date.getTime() + "318qwe" + AppParams.uuid));
		return url.toString();
	}

	/**
	 * Adds questioncode, transactid and sysid after loginname and usertype, in that order, before
	 * siteid.
	 */
	public String buildConsultDetailUrl(String loginName, String userType, String questionCode, String transactId, String sysId) {
		Date date = new Date();
		StringBuilder url = new StringBuilder();
		url.append("http://egov.service.example/jmp/interfaces/consultdetail.do?");
		url.append("loginname=").append(loginName).append("&usertype=").append(userType);
		url.append("&questioncode=").append(questionCode).append("&transactid=").append(transactId);
		url.append("&sysid=").append(sysId).append("&siteid=").append(AppParams.siteId);
		url.append("&clienttype=").append(AppParams.clientType).append("&version=");
		url.append(AppParams.version).append("&uuid=").append(AppParams.uuid).append("&uniquecode=");
		url.append(date.getTime()).append("&tokenuuid=").append(md5Hex(date.getTime() + "318qwe" + AppParams.uuid));
		return url.toString();
	}

	/**
	 * Same three leading keys as buildConsultListUrl; page is the caller's string.
	 */
	public String buildComplainListUrl(String loginName, String userType, String page) {
		Date date = new Date();
		StringBuilder url = new StringBuilder();
		url.append("http://egov.service.example/jmp/interfaces/complainlist.do?");
		url.append("loginname=").append(loginName).append("&usertype=").append(userType);
		url.append("&page=").append(page).append("&siteid=").append(AppParams.siteId);
		url.append("&clienttype=").append(AppParams.clientType).append("&version=");
		url.append(AppParams.version).append("&uuid=").append(AppParams.uuid).append("&uniquecode=");
		url.append(date.getTime()).append("&tokenuuid=").append(md5Hex(date.getTime() + "318qwe" + AppParams.uuid));
		return url.toString();
	}

	/**
	 * Sends loginname, usertype and questioncode, then the common keys and the time and token
	 * pair.
	 */
	public String buildComplainDetailUrl(String loginName, String userType, String questionCode) {
		Date date = new Date();
		StringBuilder url = new StringBuilder();
		url.append("http://egov.service.example/jmp/interfaces/complaindetail.do?");
		url.append("loginname=").append(loginName).append("&usertype=").append(userType);
		url.append("&questioncode=").append(questionCode).append("&siteid=").append(AppParams.siteId);
		url.append("&clienttype=").append(AppParams.clientType).append("&version=");
		url.append(AppParams.version).append("&uuid=").append(AppParams.uuid).append("&uniquecode=");
		url.append(date.getTime()).append("&tokenuuid=").append(md5Hex(date.getTime() + "318qwe" + AppParams.uuid));
		return url.toString();
	}

	/**
	 * Writes loginname, usertype, itemcode and itemname, then the common keys; the time and token
	 * pair comes last.
	 */
	public String buildCollectAddUrl(String loginName, String userType, String itemCode, String itemName) {
		Date date = new Date();
		StringBuilder url = new StringBuilder();
		url.append("http://egov.service.example/jmp/interfaces/collectadd.do?");
		url.append("loginname=").append(loginName).append("&usertype=").append(userType);
		url.append("&itemcode=").append(itemCode).append("&itemname=").append(itemName);
		url.append("&siteid=").append(AppParams.siteId).append("&clienttype=");
		url.append(AppParams.clientType).append("&version=").append(AppParams.version);
		url.append("&uuid=").append(AppParams.uuid).append("&uniquecode=").append(date.getTime());
		url.append("&tokenuuid=").append(md5Hex(date.getTime() + "318qwe" + AppParams.uuid));
		return url.toString();
	}

	/**
	 * Takes the same four arguments and writes the same keys as buildCollectAddUrl; only the
	 * endpoint, collectcancel, differs.
	 */
	public String buildCollectCancelUrl(String loginName, String userType, String itemCode, String itemName) {
		Date date = new Date();
		StringBuilder url = new StringBuilder();
		url.append("http://egov.service.example/jmp/interfaces/collectcancel.do?");
		url.append("loginname=").append(loginName).append("&usertype=").append(userType);
		url.append("&itemcode=").append(itemCode).append("&itemname=").append(itemName);
		url.append("&siteid=").append(AppParams.siteId).append("&clienttype=");
		url.append(AppParams.clientType).append("&version=").append(AppParams.version);
		url.append("&uuid=").append(AppParams.uuid).append("&uniquecode=").append(date.getTime());
		url.append("&tokenuuid=").append(md5Hex(date.getTime() + "318qwe" + AppParams.uuid));
		return url.toString();
	}

	/**
	 * type comes from AppParams.searchType rather than an argument; page is the caller's int and
	 * num the configured AppParams.pageSize, so page 3 with a size of 20 gives page=3&num=20.
	 */
	public String buildKeywordSearchUrl(String keyword, String resourceid, int page) {
		Date date = new Date();
		StringBuilder searchBuffer = new StringBuilder();
		searchBuffer.append(params.searchUrl);
		searchBuffer.append("?siteid=").append(AppParams.siteId);
		searchBuffer.append("&clienttype=").append(AppParams.clientType);
		searchBuffer.append("&version=").append(AppParams.version);
		searchBuffer.append("&uuid=").append(AppParams.uuid);
		searchBuffer.append("&keyword=").append(keyword);
		searchBuffer.append("&type=").append(AppParams.searchType);
		searchBuffer.append("&resourceid=").append(resourceid);
		searchBuffer.append("&page=").append(page);
		searchBuffer.append("&num=").append(AppParams.pageSize);
		searchBuffer.append("&uniquecode=").append(date.getTime());
		searchBuffer.append("&tokenuuid=").append(md5Hex(date.getTime() + "318qwe" + AppParams.uuid));
		return searchBuffer.toString();
	}

	/**
	 * The keys are spelled siteId and clientType here, unlike the lower-case spellings in most
	 * builders; count carries AppParams.pageSize and page the caller's number.
	 */
	public String buildResourcePageUrl(String resourceid, int page) {
		Date date = new Date();
		StringBuilder pageBuffer = new StringBuilder();
		pageBuffer.append(params.resourcePageUrl);
		pageBuffer.append("?siteId=").append(AppParams.siteId);
		pageBuffer.append("&uuid=").append(AppParams.uuid);
		pageBuffer.append("&clientType=").append(AppParams.clientType);
		pageBuffer.append("&version=").append(AppParams.version);
		pageBuffer.append("&resourceid=").append(resourceid);
		pageBuffer.append("&count=").append(AppParams.pageSize);
		pageBuffer.append("&page=").append(page);
		pageBuffer.append("&uniquecode=").append(date.getTime());
		pageBuffer.append("&tokenuuid=").append(md5Hex(date.getTime() + "318qwe" + AppParams.uuid));
		return pageBuffer.toString();
	}

	/**
	 * Returns the stored upload base unchanged, with no query, time or token.
	 */
	public String getUploadUrl() {
		return params.uploadUrl;
	}

	public String buildZipUrl(String resid, String ziptime) {
		Date date = new Date();
		// 0x80 is the builder's starting capacity of 128 characters; a longer URL just makes
		// StringBuilder grow, so the value affects only allocation.
		StringBuilder downloadZipUrlBuffer = new StringBuilder(0x80);
		downloadZipUrlBuffer.append(params.zipUrl);
		downloadZipUrlBuffer.append("?siteid=").append(AppParams.siteId);
		downloadZipUrlBuffer.append("&uuid=").append(AppParams.uuid);
		downloadZipUrlBuffer.append("&clienttype=").append(AppParams.clientType);
		downloadZipUrlBuffer.append("&version=").append(AppParams.version);
		downloadZipUrlBuffer.append("&resid=").append(resid);
		downloadZipUrlBuffer.append("&ziptime=").append(ziptime);
		downloadZipUrlBuffer.append("&uniquecode=").append(date.getTime());
		downloadZipUrlBuffer.append("&tokenuuid=").append(md5Hex(date.getTime() + "318qwe" + AppParams.uuid));
		return downloadZipUrlBuffer.toString();
	}

	/**
	 * Also spells siteId and clientType in camel case; the int flag goes out as pageflag, time as
	 * pagetime, lastid as given, and reqnum takes AppParams.pageSize.
	 */
	public String buildPageFlagUrl(String resourceid, int flag, String time, String lastid) {
		Date date = new Date();
		StringBuilder flagBuffer = new StringBuilder(0x80);
		flagBuffer.append(params.pageFlagUrl);
		flagBuffer.append("?siteId=").append(AppParams.siteId);
		flagBuffer.append("&uuid=").append(AppParams.uuid);
		flagBuffer.append("&clientType=").append(AppParams.clientType);
		flagBuffer.append("&version=").append(AppParams.version);
		flagBuffer.append("&resourceid=").append(resourceid);
		flagBuffer.append("&pageflag=").append(flag);
		flagBuffer.append("&pagetime=").append(time);
		flagBuffer.append("&lastid=").append(lastid);
		flagBuffer.append("&reqnum=").append(AppParams.pageSize);
		flagBuffer.append("&uniquecode=").append(date.getTime());
		flagBuffer.append("&tokenuuid=").append(md5Hex(date.getTime() + "318qwe" + AppParams.uuid));
		return flagBuffer.toString();
	}

	/**
	 * Sends resourceid, citycode and cityname after the common keys; cityName is written as given,
	 * so its characters appear in the query unchanged.
	 */
	public String buildCityUrl(String resId, String cityCode, String cityName) {
		Date date = new Date();
		StringBuilder cityUrlBuffer = new StringBuilder(0x80);
		cityUrlBuffer.append(params.cityUrl);
		cityUrlBuffer.append("?siteid=").append(AppParams.siteId);
		cityUrlBuffer.append("&uuid=").append(AppParams.uuid);
		cityUrlBuffer.append("&clienttype=").append(AppParams.clientType);
		cityUrlBuffer.append("&version=").append(AppParams.version);
		cityUrlBuffer.append("&resourceid=").append(resId);
		cityUrlBuffer.append("&citycode=").append(cityCode);
		cityUrlBuffer.append("&cityname=").append(cityName);
		cityUrlBuffer.append("&uniquecode=").append(date.getTime());
		cityUrlBuffer.append("&tokenuuid=").append(md5Hex(date.getTime() + "318qwe" + AppParams.uuid));
		return cityUrlBuffer.toString();
	}

	/**
	 * Returns the stored submit base unchanged; no query keys are added.
	 */
	public String getSubmitUrl() {
		return params.submitUrl;
	}

	/**
	 * Shares params.accountUrl with buildLoginIdUrl; the two differ only in the final endpoint
	 * key, phone here and loginid there.
	 */
	public String buildPhoneUrl(String phone) {
		Date date = new Date();
		StringBuilder phoneBuffer = new StringBuilder(0x80);
		phoneBuffer.append(params.accountUrl);
		phoneBuffer.append("?siteid=").append(AppParams.siteId);
		phoneBuffer.append("&clienttype=").append(AppParams.clientType);
		phoneBuffer.append("&version=").append(AppParams.version);
		phoneBuffer.append("&uuid=").append(AppParams.uuid);
		phoneBuffer.append("&phone=").append(phone);
		phoneBuffer.append("&uniquecode=").append(date.getTime());
		phoneBuffer.append("&tokenuuid=").append(md5Hex(date.getTime() + "318qwe" + AppParams.uuid));
		return phoneBuffer.toString();
	}

	/**
	 * Same base and layout as buildPhoneUrl, with the caller's value under loginid instead of
	 * phone.
	 */
	public String buildLoginIdUrl(String loginid) {
		Date date = new Date();
		StringBuilder loginBuffer = new StringBuilder(0x80);
		loginBuffer.append(params.accountUrl);
		loginBuffer.append("?siteid=").append(AppParams.siteId);
		loginBuffer.append("&clienttype=").append(AppParams.clientType);
		loginBuffer.append("&version=").append(AppParams.version);
		loginBuffer.append("&uuid=").append(AppParams.uuid);
		loginBuffer.append("&loginid=").append(loginid);
		loginBuffer.append("&uniquecode=").append(date.getTime());
		loginBuffer.append("&tokenuuid=").append(md5Hex(date.getTime() + "318qwe" + AppParams.uuid));
		return loginBuffer.toString();
	}

	/**
	 * Sends only the flag after the common keys; buildAltFlagUrl writes the same text against
	 * params.altFlagUrl.
	 */
	public String buildFlagUrl(String flag) {
		Date date = new Date();
		StringBuilder flagBuffer = new StringBuilder();
		flagBuffer.append(params.flagUrl);
		flagBuffer.append("?siteid=").append(AppParams.siteId);
		flagBuffer.append("&clienttype=").append(AppParams.clientType);
		flagBuffer.append("&version=").append(AppParams.version);
		flagBuffer.append("&uuid=").append(AppParams.uuid);
		flagBuffer.append("&flag=").append(flag);
		flagBuffer.append("&uniquecode=").append(date.getTime());
		flagBuffer.append("&tokenuuid=").append(md5Hex(date.getTime() + "318qwe" + AppParams.uuid));
		return flagBuffer.toString();
	}

	/**
	 * Identical to buildFlagUrl apart from the base, params.altFlagUrl.
	 */
	public String buildAltFlagUrl(String flag) {
		Date date = new Date();
		StringBuilder flagBuffer = new StringBuilder();
		flagBuffer.append(params.altFlagUrl);
		flagBuffer.append("?siteid=").append(AppParams.siteId);
		flagBuffer.append("&clienttype=").append(AppParams.clientType);
		flagBuffer.append("&version=").append(AppParams.version);
		flagBuffer.append("&uuid=").append(AppParams.uuid);
		flagBuffer.append("&flag=").append(flag);
		flagBuffer.append("&uniquecode=").append(date.getTime());
		flagBuffer.append("&tokenuuid=").append(md5Hex(date.getTime() + "318qwe" + AppParams.uuid));
		return flagBuffer.toString();
	}

	/**
	 * Uses params.loginInfoUrl and carries loginid as its only endpoint key.
	 */
	public String buildLoginInfoUrl(String loginid) {
		Date date = new Date();
		StringBuilder loginBuffer = new StringBuilder();
		loginBuffer.append(params.loginInfoUrl);
		loginBuffer.append("?siteid=").append(AppParams.siteId);
		loginBuffer.append("&clienttype=").append(AppParams.clientType);
		loginBuffer.append("&version=").append(AppParams.version);
		loginBuffer.append("&uuid=").append(AppParams.uuid);
		loginBuffer.append("&loginid=").append(loginid);
		loginBuffer.append("&uniquecode=").append(date.getTime());
		loginBuffer.append("&tokenuuid=").append(md5Hex(date.getTime() + "318qwe" + AppParams.uuid));
		return loginBuffer.toString();
	}

	/**
	 * loginid comes before resourceid in the query, the reverse of the signature, and the int type
	 * is written in decimal.
	 */
	public String buildLoginResourceUrl(String resourceid, String loginid, int type) {
		Date date = new Date();
		StringBuilder loginBuffer = new StringBuilder();
		loginBuffer.append(params.loginResourceUrl);
		loginBuffer.append("?siteid=").append(AppParams.siteId);
		loginBuffer.append("&clienttype=").append(AppParams.clientType);
		loginBuffer.append("&version=").append(AppParams.version);
		loginBuffer.append("&uuid=").append(AppParams.uuid);
		loginBuffer.append("&loginid=").append(loginid);
		loginBuffer.append("&resourceid=").append(resourceid);
		loginBuffer.append("&type=").append(type);
		loginBuffer.append("&uniquecode=").append(date.getTime());
		loginBuffer.append("&tokenuuid=").append(md5Hex(date.getTime() + "318qwe" + AppParams.uuid));
		return loginBuffer.toString();
	}

	/**
	 * Writes uuid before version and sends the parent id under parid.
	 */
	public String buildParentUrl(String parId) {
		Date date = new Date();
		StringBuilder parentBuffer = new StringBuilder(0x80);
		parentBuffer.append(params.parentUrl);
		parentBuffer.append("?siteid=").append(AppParams.siteId);
		parentBuffer.append("&clienttype=").append(AppParams.clientType);
		parentBuffer.append("&uuid=").append(AppParams.uuid);
		parentBuffer.append("&version=").append(AppParams.version);
		parentBuffer.append("&parid=").append(parId);
		parentBuffer.append("&uniquecode=").append(date.getTime());
		parentBuffer.append("&tokenuuid=").append(md5Hex(date.getTime() + "318qwe" + AppParams.uuid));
		return parentBuffer.toString();
	}

	/**
	 * Same layout as buildParentUrl, with the id under resourceid and params.resourceIdUrl as the
	 * base.
	 */
	public String buildResourceIdUrl(String resourceid) {
		Date date = new Date();
		StringBuilder resourceBuffer = new StringBuilder(0x80);
		resourceBuffer.append(params.resourceIdUrl);
		resourceBuffer.append("?siteid=").append(AppParams.siteId);
		resourceBuffer.append("&clienttype=").append(AppParams.clientType);
		resourceBuffer.append("&uuid=").append(AppParams.uuid);
		resourceBuffer.append("&version=").append(AppParams.version);
		resourceBuffer.append("&resourceid=").append(resourceid);
		resourceBuffer.append("&uniquecode=").append(date.getTime());
		resourceBuffer.append("&tokenuuid=").append(md5Hex(date.getTime() + "318qwe" + AppParams.uuid));
		return resourceBuffer.toString();
	}

	// The paged and zb URLs carry no timestamp token.
	public String buildPagedUrl(int pagesize, int pagenum) {
		// pagesize and pagenum come from the caller here, not from AppParams.pageSize; for example
		// 10 and 2 give pagesize=10&pagenum=2, and the URL ends there.
		StringBuilder pageUrlBuffer = new StringBuilder(0x80);
		pageUrlBuffer.append(params.pagedUrl);
		pageUrlBuffer.append("?siteid=").append(AppParams.siteId);
		pageUrlBuffer.append("&clienttype=").append(AppParams.clientType);
		pageUrlBuffer.append("&version=").append(AppParams.version);
		pageUrlBuffer.append("&uuid=").append(AppParams.uuid);
		pageUrlBuffer.append("&pagesize=").append(pagesize);
		pageUrlBuffer.append("&pagenum=").append(pagenum);
		return pageUrlBuffer.toString();
	}

	/**
	 * Returns the base, the common keys and zbid, with zbid as the last key of the query.
	 */
	public String buildZbUrl(String zbId, String tag) {
		StringBuilder url = new StringBuilder();
		url.append(params.zbUrl).append("?siteid=").append(AppParams.siteId).append("&clienttype=");
		url.append(AppParams.clientType).append("&version=").append(AppParams.version).append("&uuid=");
		url.append(AppParams.uuid).append("&zbid=").append(zbId);
		return url.toString();
	}

	/**
	 * Writes the same key sequence as buildZbTypedUrl, zbid, pagesize, pagenum and type; only the
	 * base, params.zbPagedUrl, differs.
	 */
	public String buildZbPagedUrl(String zbId, int pageSize, int page, int type) {
		StringBuilder url = new StringBuilder();
		url.append(params.zbPagedUrl).append("?siteid=").append(AppParams.siteId).append("&clienttype=");
		url.append(AppParams.clientType).append("&version=").append(AppParams.version).append("&uuid=");
		url.append(AppParams.uuid).append("&zbid=").append(zbId).append("&pagesize=");
		url.append(pageSize).append("&pagenum=").append(page).append("&type=");
		url.append(type);
		return url.toString();
	}

	/**
	 * Same sequence as buildZbPagedUrl against params.zbTypedUrl; page is written under pagenum.
	 */
	public String buildZbTypedUrl(String zbId, int pageSize, int page, int type) {
		StringBuilder url = new StringBuilder();
		url.append(params.zbTypedUrl).append("?siteid=").append(AppParams.siteId).append("&clienttype=");
		url.append(AppParams.clientType).append("&version=").append(AppParams.version).append("&uuid=");
		url.append(AppParams.uuid).append("&zbid=").append(zbId).append("&pagesize=");
		url.append(pageSize).append("&pagenum=").append(page).append("&type=");
		url.append(type);
		return url.toString();
	}

	/**
	 * The key order differs from the argument order: userid, headimg, content and then zbid, so
	 * zbId ends the URL; content and headImg are written as given.
	 */
	public String buildCommentPostUrl(String zbId, String userId, String content, String headImg) {
		StringBuilder url = new StringBuilder();
		url.append(params.zbCommentUrl).append("?siteid=").append(AppParams.siteId).append("&clienttype=");
		url.append(AppParams.clientType).append("&uuid=").append(AppParams.uuid).append("&version=");
		url.append(AppParams.version).append("&userid=").append(userId).append("&headimg=");
		url.append(headImg).append("&content=").append(content).append("&zbid=");
		url.append(zbId);
		return url.toString();
	}

	/**
	 * Uses a fixed host and sends only the common keys and the time and token pair, with no
	 * endpoint-specific arguments.
	 */
	public String buildFirstUrl() {
		Date date = new Date();
		StringBuilder url = new StringBuilder();
		url.append("http://egov.service.example/jmp/interfaces/first.do?").append("siteid=").append(AppParams.siteId);
		url.append("&clienttype=").append(AppParams.clientType).append("&version=").append(AppParams.version);
		url.append("&uuid=").append(AppParams.uuid).append("&uniquecode=").append(date.getTime());
		url.append("&tokenuuid=").append(md5Hex(date.getTime() + "318qwe" + AppParams.uuid));
		return url.toString();
	}

	/**
	 * pageSize is a String argument here while maxId is an int, so maxId 0 is written as maxid=0;
	 * loginid follows maxid.
	 */
	public String buildLoginListUrl(String pageSize, int maxId, String loginId) {
		Date date = new Date();

		StringBuilder url = new StringBuilder();
		url.append(params.loginListUrl).append("?siteid=").append(AppParams.siteId).append("&clienttype=");
		url.append(AppParams.clientType).append("&uuid=").append(AppParams.uuid).append("&version=");
		url.append(AppParams.version).append("&pagesize=").append(pageSize).append("&maxid=");
		url.append(maxId).append("&loginid=").append(loginId).append("&uniquecode=");
		url.append(date.getTime()).append("&tokenuuid=").append(md5Hex(date.getTime() + "318qwe" + AppParams.uuid));
		return url.toString();
	}

	/**
	 * Carries only the common keys plus the time and token pair; the version key holds
	 * AppParams.version, the same value every other builder sends.
	 */
	public String buildVersionUrl() {
		Date date = new Date();

		StringBuilder url = new StringBuilder();
		url.append(params.versionUrl).append("?siteid=").append(AppParams.siteId).append("&clienttype=");
		url.append(AppParams.clientType).append("&uuid=").append(AppParams.uuid).append("&version=");
		url.append(AppParams.version).append("&uniquecode=").append(date.getTime()).append("&tokenuuid=");
		url.append(md5Hex(date.getTime() + "318qwe" + AppParams.uuid));
		return url.toString();
	}

	/**
	 * Same layout as buildVersionUrl but with version before uuid, against params.simpleUrl.
	 */
	public String buildSimpleUrl() {
		Date date = new Date();

		StringBuilder url = new StringBuilder();
		url.append(params.simpleUrl).append("?siteid=").append(AppParams.siteId).append("&clienttype=");
		url.append(AppParams.clientType).append("&version=").append(AppParams.version).append("&uuid=");
		url.append(AppParams.uuid).append("&uniquecode=").append(date.getTime()).append("&tokenuuid=");
		url.append(md5Hex(date.getTime() + "318qwe" + AppParams.uuid));
		return url.toString();
	}

	/**
	 * Returns the stored post base unchanged, without query keys.
	 */
	public String getPostUrl() {
		return params.postUrl;
	}

	/**
	 * Returns the stored feedback base unchanged, without query keys.
	 */
	public String getFeedbackUrl() {
		return params.feedbackUrl;
	}

	/**
	 * Same key order as buildSimpleUrl, against params.basicUrl.
	 */
	public String buildBasicUrl() {
		Date date = new Date();

		StringBuilder url = new StringBuilder();
		url.append(params.basicUrl).append("?siteid=").append(AppParams.siteId).append("&clienttype=");
		url.append(AppParams.clientType).append("&version=").append(AppParams.version).append("&uuid=");
		url.append(AppParams.uuid).append("&uniquecode=").append(date.getTime()).append("&tokenuuid=");
		url.append(md5Hex(date.getTime() + "318qwe" + AppParams.uuid));
		return url.toString();
	}

	/**
	 * Writes uuid directly after siteid, then clienttype and version, followed by the time and
	 * token pair.
	 */
	public String buildSiteUrl() {
		Date date = new Date();

		StringBuilder url = new StringBuilder();
		url.append(params.siteUrl).append("?siteid=").append(AppParams.siteId).append("&uuid=");
		url.append(AppParams.uuid).append("&clienttype=").append(AppParams.clientType).append("&version=");
		url.append(AppParams.version).append("&uniquecode=").append(date.getTime()).append("&tokenuuid=");
		url.append(md5Hex(date.getTime() + "318qwe" + AppParams.uuid));
		return url.toString();
	}

	/**
	 * Writes the eight arguments in signature order after the common keys: resourceid, ordertype,
	 * topid, orderid, time, flag, type, page; the ints are written in decimal.
	 */
	public String buildResourceOrderUrl(String resourceid, int ordertype, String topid, String orderid, String time, String flag, int type, int page) {
		Date date = new Date();
		StringBuilder detailBuffer = new StringBuilder();
		detailBuffer.append(params.resourceOrderUrl);
		detailBuffer.append("?siteid=").append(AppParams.siteId);
		detailBuffer.append("&clienttype=").append(AppParams.clientType);
		detailBuffer.append("&version=").append(AppParams.version);
		detailBuffer.append("&uuid=").append(AppParams.uuid);
		detailBuffer.append("&resourceid=").append(resourceid);
		detailBuffer.append("&ordertype=").append(ordertype);
		detailBuffer.append("&topid=").append(topid);
		detailBuffer.append("&orderid=").append(orderid);
		detailBuffer.append("&time=").append(time);
		detailBuffer.append("&flag=").append(flag);
		detailBuffer.append("&type=").append(type);
		detailBuffer.append("&page=").append(page);
		detailBuffer.append("&uniquecode=").append(date.getTime());
		detailBuffer.append("&tokenuuid=").append(md5Hex(date.getTime() + "318qwe" + AppParams.uuid));
		return detailBuffer.toString();
	}

	/**
	 * Puts resourceid before titleid, the reverse of buildTitleUrl, against
	 * params.resourceTitleUrl.
	 */
	public String buildResourceTitleUrl(String titleId, String resourceId) {
		Date date = new Date();
		StringBuilder resourceBuffer = new StringBuilder();
		resourceBuffer.append(params.resourceTitleUrl);
		resourceBuffer.append("?siteid=").append(AppParams.siteId);
		resourceBuffer.append("&clienttype=").append(AppParams.clientType);
		resourceBuffer.append("&version=").append(AppParams.version);
		resourceBuffer.append("&uuid=").append(AppParams.uuid);
		resourceBuffer.append("&resourceid=").append(resourceId);
		resourceBuffer.append("&titleid=").append(titleId);
		resourceBuffer.append("&uniquecode=").append(date.getTime());
		resourceBuffer.append("&tokenuuid=").append(md5Hex(date.getTime() + "318qwe" + AppParams.uuid));
		return resourceBuffer.toString();
	}

	/**
	 * Same layout as buildLoginListUrl but with classid in place of loginid, against
	 * params.classListUrl.
	 */
	public String buildClassListUrl(String pageSize, int maxid, String classId) {
		Date date = new Date();

		StringBuilder url = new StringBuilder();
		url.append(params.classListUrl).append("?siteid=").append(AppParams.siteId).append("&clienttype=");
		url.append(AppParams.clientType).append("&uuid=").append(AppParams.uuid).append("&version=");
		url.append(AppParams.version).append("&pagesize=").append(pageSize).append("&maxid=");
		url.append(maxid).append("&classid=").append(classId).append("&uniquecode=");
		url.append(date.getTime()).append("&tokenuuid=").append(md5Hex(date.getTime() + "318qwe" + AppParams.uuid));
		return url.toString();
	}

	/**
	 * page carries AppParams.pageSize, and loginname follows sendtime and type in the query.
	 */
	public String buildSendLoginUrl(String sendTime, int type, String loginName) {
		Date date = new Date();

		StringBuilder url = new StringBuilder();
		url.append(params.sendLoginUrl).append("?siteid=").append(AppParams.siteId).append("&clienttype=");
		url.append(AppParams.clientType).append("&uuid=").append(AppParams.uuid).append("&version=");
		url.append(AppParams.version).append("&sendtime=").append(sendTime).append("&type=");
		url.append(type).append("&loginname=").append(loginName).append("&page=");
		url.append(AppParams.pageSize).append("&uniquecode=").append(date.getTime()).append("&tokenuuid=");
		url.append(md5Hex(date.getTime() + "318qwe" + AppParams.uuid));
		return url.toString();
	}

	/**
	 * page carries AppParams.pageIndex here, whereas the comment, send, send-login and
	 * opinion-list builders put AppParams.pageSize under page.
	 */
	public String buildOrderPageUrl(String resourceid, String orderid, int type) {
		Date date = new Date();

		StringBuilder url = new StringBuilder();
		url.append(params.orderPageUrl).append("?siteid=").append(AppParams.siteId).append("&clienttype=");
		url.append(AppParams.clientType).append("&version=").append(AppParams.version).append("&uuid=");
		url.append(AppParams.uuid).append("&resourceid=").append(resourceid).append("&orderid=");
		url.append(orderid).append("&type=").append(type).append("&page=");
		url.append(AppParams.pageIndex).append("&uniquecode=").append(date.getTime());
		url.append("&tokenuuid=").append(md5Hex(date.getTime() + "318qwe" + AppParams.uuid));
		return url.toString();
	}

	// Lower-case hex MD5 of the UTF-8 bytes of the input.
	public String md5Hex(String s) {
		byte[] digest;
		try {
			// getInstance returns a fresh digest on each call, so nothing carries over between
			// calls; hashing the UTF-8 bytes makes non-ASCII input hash by its UTF-8 encoding.
			digest = MessageDigest.getInstance("MD5").digest(s.getBytes("UTF-8"));
		}
		catch(NoSuchAlgorithmException e) {
			// Every standard Java platform is required to provide MD5 and UTF-8, so both catches
			// turn a checked exception that should not arise into an unchecked one instead of
			// declaring it.
			throw new RuntimeException("Huh, MD5 should be supported?", e);
		}
		catch(UnsupportedEncodingException e) {
			throw new RuntimeException("Huh, UTF-8 should be supported?", e);
		}

		// An MD5 digest is 16 bytes and each byte becomes two hex characters, so the builder is
		// sized to 32 up front.
		StringBuilder hex = new StringBuilder(digest.length * 2);

		for(int i = 0; i < digest.length; ++i) {
			byte value = digest[i];
			// Integer.toHexString omits leading zeros, so values under 16 get a 0 first to keep
			// two digits per byte: 10 prints 0a rather than a.
			if((value & 255) < 16) {
				hex.append("0");
			}

			// Masking with 255 maps the signed byte to 0 to 255, so byte -1 prints ff instead of
			// the sign-extended ffffffff.
			hex.append(Integer.toHexString(value & 255));
		}

		return hex.toString();
	}

	/**
	 * Built by one concatenation against a second fixed host; page carries AppParams.pageSize, and
	 * the solicitation id goes under the lower-case key solicitationid.
	 */
	public String buildOpinionListUrl(String solicitationID, int ordertype, String topid, String orderid, String time, String flag, int type) {
		Date date = new Date();
		return "http://api.vendor.example/Interface/YJZJ/OpinionList.jsp?siteid=" + AppParams.siteId + "&clienttype="
				+ AppParams.clientType + "&uuid=" + AppParams.uuid + "&version=" + AppParams.version
				+ "&solicitationid=" + solicitationID + "&ordertype=" + ordertype + "&topid=" + topid
				+ "&orderid=" + orderid + "&time=" + time + "&flag=" + flag + "&type=" + type + "&page="
				+ AppParams.pageSize + "&uniquecode=" + date.getTime() + "&tokenuuid="
				+ md5Hex(date.getTime() + "318qwe" + AppParams.uuid);
	}

	/**
	 * Sends only surveyid after the common keys and then the time and token pair, against a fixed
	 * address on the second host.
	 */
	public String buildSurveyDetailUrl(String surveyid) {
		Date date = new Date();
		return "http://api.vendor.example/Interface/WSDC/OnlineSurveyDetail.jsp?siteid=" + AppParams.siteId
				+ "&clienttype=" + AppParams.clientType + "&uuid=" + AppParams.uuid + "&version=" + AppParams.version
				+ "&surveyid=" + surveyid + "&uniquecode=" + date.getTime() + "&tokenuuid="
				+ md5Hex(date.getTime() + "318qwe" + AppParams.uuid);
	}

	/**
	 * Returns a fixed address with no query, time or token; the caller adds whatever the endpoint
	 * needs.
	 */
	public String getOpinionSubmitUrl() {
		return "http://api.vendor.example/Interface/YJZJ/OpinionSubmit.jsp";
	}

	/**
	 * Same keys as buildSurveyDetailUrl, sent to the survey-result page instead.
	 */
	public String buildSurveyResultUrl(String surveyid) {
		Date date = new Date();
		return "http://api.vendor.example/Interface/WSDC/OnlineSurveyResult.jsp?siteid=" + AppParams.siteId
				+ "&clienttype=" + AppParams.clientType + "&uuid=" + AppParams.uuid + "&version=" + AppParams.version
				+ "&surveyid=" + surveyid + "&uniquecode=" + date.getTime() + "&tokenuuid="
				+ md5Hex(date.getTime() + "318qwe" + AppParams.uuid);
	}

	/**
	 * Sends the id under solicitationid after the common keys, followed by the time and token
	 * pair.
	 */
	public String buildOpinionDetailUrl(String solicitationID) {
		Date date = new Date();
		return "http://api.vendor.example/Interface/YJZJ/OpinionDetail.jsp?siteid=" + AppParams.siteId
				+ "&clienttype=" + AppParams.clientType + "&uuid=" + AppParams.uuid + "&version=" + AppParams.version
				+ "&solicitationid=" + solicitationID + "&uniquecode=" + date.getTime() + "&tokenuuid="
				+ md5Hex(date.getTime() + "318qwe" + AppParams.uuid);
	}
}
