// Part of the backend replacement (stand-in for the app's servers): community posts, comments, votes and search.
package com.landavo.backend;

import static com.landavo.backend.BackendServer.GSON;
import static com.landavo.backend.BackendServer.on;
import static com.landavo.backend.Req.d;
import static com.landavo.backend.Req.i;
import static com.landavo.backend.Req.map;
import static com.landavo.backend.Req.ok;
import static com.landavo.backend.Req.s;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Predicate;

/**
 * Posts shared by all users, newest first, with their comments and replies, likes, upvotes (the
 * "collection"), top/trample votes, unlocks of hidden content, complaints, hot searches and
 * topics. What one viewer sees (follow, like, vote and hide flags) is added when listed.
 */
public final class Community {
    /** Posts with hidden content one user may publish per day. */
    static final int COVERS_PER_DAY = 3;
    static final String[] TOPICS = {"全部", "记账", "理财", "生活", "晒单"};
    static final String SINCE = Store.now();

    static final class Text {
        String content;
        int hide;
    }

    /** hide 1: blurred until unlocked; originalFlag 1: a user's own picture. */
    static final class Img {
        int id, hide, originalFlag = 1;
        String authorId, imageUrl;
    }

    /** x the longitude, y the latitude. */
    static final class Loc {
        double x, y;

        Loc(double x, double y) {
            this.x = x;
            this.y = y;
        }
    }

    static final class Post {
        String id, authorId, authorName, invitationCode, headImg, createTime, address, plate;
        Loc location;
        Text textContent;
        List<Img> imgList;
        transient String city;
        /** onlyIds of who liked, topped, trampled, unlocked it. */
        transient final Set<String> likes = new HashSet<>(), ding = new HashSet<>(), cai = new HashSet<>(), unlocked = new HashSet<>();
        /** Upvoter onlyId to the time, in order. */
        transient final Map<String, String> upvotes = new LinkedHashMap<>();
    }

    static final class Reply {
        String id, userId, userName, content, imgList, createdTime;
    }

    static final class Comment {
        String id, userId, userName, image, content, imgList, createdTime;
        transient String communityId;
        transient final Set<String> likes = new HashSet<>();
        transient final List<Reply> replies = new ArrayList<>();
    }

    static final List<Post> POSTS = new ArrayList<>();
    /** Newest first. */
    static final List<Comment> COMMENTS = new ArrayList<>();
    /** {communityId, onlyId, communityType, theme, content}. */
    static final List<String[]> COMPLAINTS = new ArrayList<>();
    /** Keyword to {id, count}. */
    static final Map<String, int[]> SEARCHES = new LinkedHashMap<>();

    /** Binds the community endpoints, then People's and Oss's. */
    static void register() {
        on(7005, "/community/showCommunity", Community::showCommunity);
        on(7005, "/community/like", r -> {
            User v = r.user();
            Post p = post(s(r.part("community"), "id"));
            boolean on = toggle(p.likes, v.onlyId);
            if (on) {
                People.notify(p.authorId, v, 1, p.id, "赞了你的动态", image(p));
            }
            return ok("likeType", on ? 1 : 0);
        });
        on(7005, "/communityLike/upvote", r -> {
            User v = r.user();
            Post p = post(s(r.part("community"), "id"));
            boolean on = p.upvotes.remove(v.onlyId) == null;
            if (on) {
                p.upvotes.put(v.onlyId, Store.now());
            }
            return ok("likeType", on ? 1 : 0);
        });
        on(7005, "/communityLike/gradeCircle", r -> {
            User v = r.user();
            JsonObject c = r.part("community");
            Post p = post(s(c, "id"));
            boolean top = i(c, "adType") == 6;
            if (!(top ? p.ding : p.cai).add(v.onlyId)) {
                throw new Req.Fail(201, top ? "每个贴子只能顶一次噢!" : "每个贴子只能踩一次噢!");
            }
            return ok();
        });
        on(7005, "/community/removeCommunity", r -> {
            Post p = post(s(r.part("community"), "id"));
            if (!p.authorId.equals(r.user().onlyId)) {
                throw new Req.Fail(203, "只能删除自己的动态");
            }
            POSTS.remove(p);
            COMMENTS.removeIf(c -> c.communityId.equals(p.id));
            return ok();
        });
        on(7005, "/community/hiderecord", r -> {
            post(s(r.part("community"), "id")).unlocked.add(r.user().onlyId);
            return ok();
        });
        on(7005, "/community/complaintCommunity", r -> {
            JsonObject c = r.part("communityComplaint");
            COMPLAINTS.add(new String[]{post(s(c, "communityId")).id, r.user().onlyId, s(c, "communityType"), s(c, "theme"), s(c, "content")});
            return ok();
        });
        on(7005, "/community/showComment", Community::showComment);
        on(7005, "/community/saveComment", Community::saveComment);
        on(7005, "/community/saveCommentReply", Community::saveReply);
        on(7005, "/community/showCommentReply", r -> ok("commentReplyList",
                trees(page(comment(s(r.part("comment"), "id")).replies, r.part("searchCriteria")))));
        on(7005, "/community/commentLike", r -> ok("likeType", toggle(comment(s(r.part("comment"), "id")).likes, r.user().onlyId) ? 1 : 0));
        on(7005, "/community/removeComment", r -> {
            Comment c = comment(s(r.part("comment"), "id"));
            mine(c.userId, r.user());
            COMMENTS.remove(c);
            return ok();
        });
        on(7005, "/community/removeCommentReply", r -> {
            String id = s(r.part("commentReply"), "id");
            for (Comment c : COMMENTS) {
                for (Reply x : c.replies) {
                    if (x.id.equals(id)) {
                        mine(x.userId, r.user());
                        c.replies.remove(x);
                        return ok();
                    }
                }
            }
            throw new Req.Fail(202, "回复不存在");
        });
        on(7004, "/share/showauthorLabel", r -> {
            List<Post> posts = new ArrayList<>(POSTS);
            posts.sort(Comparator.comparingInt(Community::score).reversed());
            List<Comment> comments = new ArrayList<>(COMMENTS);
            comments.sort(Comparator.comparingInt((Comment c) -> c.likes.size()).reversed());
            List<Object> a = new ArrayList<>(), b = new ArrayList<>();
            posts.stream().limit(10).forEach(p -> a.add(map("id", p.id, "authorName", name(p), "headImg", head(p))));
            comments.stream().limit(10).forEach(c -> b.add(map("id", c.communityId, "content", c.content, "headImg", c.image)));
            return ok("communityLabelRank", a, "commentLabelRank", b);
        });
        on(7005, "/search/gosearch", Community::search);
        on(7005, "/community/saveTopSearch", r -> {
            JsonObject t = r.part("topSearch");
            String k = s(t, "keyword");
            if (k != null && !k.isBlank()) {
                SEARCHES.computeIfAbsent(k, x -> new int[]{Store.nextId(), 0})[1] += Math.max(1, i(t, "searchCount"));
            }
            return ok();
        });
        on(7005, "/community/showTopSearch", r -> {
            List<Map.Entry<String, int[]>> all = new ArrayList<>(SEARCHES.entrySet());
            all.sort((a, b) -> b.getValue()[1] - a.getValue()[1]);
            List<Object> list = new ArrayList<>();
            page(all, r.part("searchCriteria")).forEach(e -> list.add(map("id", e.getValue()[0], "keyword", e.getKey())));
            return ok("topSearchList", list);
        });
        on(7004, "/fistpage/showmyresource", r -> {
            User v = r.user();
            List<Post> list = all(p -> p.upvotes.containsKey(v.onlyId));
            list.sort(Comparator.comparing((Post p) -> p.upvotes.get(v.onlyId)).reversed());
            return ok("communityList", views(page(list, r.part("searchCriteria")), v));
        });
        on(7005, "/xihaha/topiclabelist", r -> {
            List<Object> list = new ArrayList<>();
            for (int n = 0; n < TOPICS.length; n++) {
                list.add(map("id", n + 1, "lable", TOPICS[n], "createTime", SINCE, "lableStatus", 1, "apkId", 9004));
            }
            return ok("topicLabelList", list);
        });
        on(7005, "/imageupload/showVideoUpdate", r -> ok("coverTimes", coversLeft(r.user()), "time", 15));
        on(7005, "/imageupload/postingupdates", Community::publish);
        on(7005, "/imageupload/postingupdatescommon", Community::publish);
        People.register();
        Oss.register();
    }

    static boolean toggle(Set<String> set, String k) {
        return set.remove(k) ? false : set.add(k);
    }

    static Post post(String id) throws Req.Fail {
        for (Post p : POSTS) {
            if (p.id.equals(id)) {
                return p;
            }
        }
        throw new Req.Fail(202, "动态不存在");
    }

    static Comment comment(String id) throws Req.Fail {
        for (Comment c : COMMENTS) {
            if (c.id.equals(id)) {
                return c;
            }
        }
        throw new Req.Fail(202, "评论不存在");
    }

    static void mine(String owner, User v) throws Req.Fail {
        if (!owner.equals(v.onlyId)) {
            throw new Req.Fail(203, "只能删除自己的评论");
        }
    }

    static List<Post> all(Predicate<Post> which) {
        List<Post> list = new ArrayList<>();
        POSTS.stream().filter(which).forEach(list::add);
        return list;
    }

    /** One page: pageNum rows from row beginIndex * pageNum. */
    static <T> List<T> page(List<T> all, JsonObject criteria) {
        int n = i(criteria, "pageNum"), from = Math.min(all.size(), i(criteria, "beginIndex") * n);
        return new ArrayList<>(all.subList(from, Math.min(all.size(), from + n)));
    }

    static List<JsonElement> trees(List<?> list) {
        List<JsonElement> out = new ArrayList<>();
        list.forEach(o -> out.add(GSON.toJsonTree(o)));
        return out;
    }

    static String name(Post p) {
        User a = Store.USERS.get(p.authorId);
        return a == null ? p.authorName : a.userName;
    }

    static String head(Post p) {
        User a = Store.USERS.get(p.authorId);
        return a == null ? p.headImg : a.headImg;
    }

    static String image(Post p) {
        return p.imgList == null || p.imgList.isEmpty() ? null : p.imgList.get(0).imageUrl;
    }

    static int commentTimes(Post p) {
        return COMMENTS.stream().filter(c -> c.communityId.equals(p.id)).mapToInt(c -> 1 + c.replies.size()).sum();
    }

    static int score(Post p) {
        return p.likes.size() + p.upvotes.size() + p.ding.size() - p.cai.size() + commentTimes(p);
    }

    /** The post's most liked comment, if it has any like. */
    static Comment hot(String postId) {
        Comment hot = null;
        for (Comment c : COMMENTS) {
            if (c.communityId.equals(postId) && c.likes.size() > 0 && (hot == null || c.likes.size() > hot.likes.size())) {
                hot = c;
            }
        }
        return hot;
    }

    static boolean hidden(Post p) {
        return p.textContent != null && p.textContent.hide == 1 || p.imgList != null && p.imgList.stream().anyMatch(m -> m.hide == 1);
    }

    static int coversLeft(User u) {
        String today = Store.now().substring(0, 10);
        return Math.max(0, COVERS_PER_DAY - (int) POSTS.stream()
                .filter(p -> p.authorId.equals(u.onlyId) && p.createTime.startsWith(today) && hidden(p)).count());
    }

    /** The posts as viewer v sees them; hideFlag: hidden content stays hidden to v until unlocked. */
    static List<JsonObject> views(List<Post> posts, User v) {
        List<JsonObject> out = new ArrayList<>();
        for (Post p : posts) {
            JsonObject o = GSON.toJsonTree(p).getAsJsonObject();
            o.addProperty("authorName", name(p));
            o.addProperty("headImg", head(p));
            o.addProperty("hideFlag", hidden(p) && !p.authorId.equals(v.onlyId) && !p.unlocked.contains(v.onlyId));
            o.addProperty("attentionType", People.follows(v.onlyId, p.authorId) ? 1 : 0);
            o.addProperty("upvoteType", p.upvotes.containsKey(v.onlyId) ? 1 : 0);
            o.addProperty("collectionTimes", p.upvotes.size());
            o.addProperty("likeType", p.likes.contains(v.onlyId) ? 1 : 0);
            o.addProperty("userLike", p.likes.size());
            o.addProperty("dingType", p.ding.contains(v.onlyId) ? 1 : 0);
            o.addProperty("dingTimes", p.ding.size());
            o.addProperty("caiType", p.cai.contains(v.onlyId) ? 1 : 0);
            o.addProperty("caiTimes", p.cai.size());
            o.addProperty("commentTimes", commentTimes(p));
            Comment hot = hot(p.id);
            o.add("hotCommentList", GSON.toJsonTree(hot == null ? List.of() : List.of(map("content", hot.content))));
            out.add(o);
        }
        return out;
    }

    /**
     * Kinds as the pages ask: one post by id; one author's posts; category 1 the authors v
     * follows, 2 hot (by votes and comments), 3 v's own, 4 newest, 8 the city sent. Authors v
     * blocked are left out of the kinds. The first two rows of the hot list's first page carry the
     * post and the comment ranking strips (totalType 2 and 3).
     */
    static Object showCommunity(Req r) throws Req.Fail {
        User v = r.user();
        JsonObject c = r.part("community");
        String id = s(c, "id"), author = s(c, "authorId"), city = s(c, "city");
        int kind = i(c, "category");
        List<Post> list = all(p -> id != null ? p.id.equals(id) : author != null ? p.authorId.equals(author)
                : kind == 3 ? p.authorId.equals(v.onlyId)
                : !People.blocked(v.onlyId, p.authorId) && (kind != 1 || People.follows(v.onlyId, p.authorId))
                && (kind != 8 || city != null && city.equals(p.city)));
        boolean hot = id == null && author == null && kind == 2;
        if (hot) {
            list.sort(Comparator.comparingInt(Community::score).reversed());
        }
        List<JsonObject> rows = views(page(list, r.part("searchCriteria")), v);
        for (int n = 0; hot && i(r.part("searchCriteria"), "beginIndex") == 0 && n < Math.min(2, rows.size()); n++) {
            rows.get(n).addProperty("totalType", 2 + n);
        }
        return ok("communityList", rows);
    }

    /** searchType 0: users by name or ID; 1: posts by their text. */
    static Object search(Req r) throws Req.Fail {
        User v = r.user();
        JsonObject c = r.part("searchCriteria");
        String k = s(c, "searchContent") == null ? "" : s(c, "searchContent");
        if (i(c, "searchType") == 0) {
            List<Object> users = new ArrayList<>();
            for (User u : Store.USERS.values()) {
                if (u.userName != null && u.userName.contains(k) || u.invitationCode.contains(k)) {
                    users.add(map("onlyId", u.onlyId, "userName", u.userName, "headImg", u.headImg,
                            "invitationCode", u.invitationCode, "attentionType", People.follows(v.onlyId, u.onlyId) ? 1 : 0));
                }
            }
            return ok("searchResult", page(users, c));
        }
        List<Post> list = all(p -> !People.blocked(v.onlyId, p.authorId) && p.textContent != null
                && p.textContent.content != null && p.textContent.content.contains(k));
        return ok("communityList", views(page(list, c), v));
    }

    /** Comments newest first, each with v's like, its likes, its reply count and the hot mark. */
    static Object showComment(Req r) throws Req.Fail {
        User v = r.user();
        Post p = post(s(r.part("community"), "id"));
        Comment hot = hot(p.id);
        List<JsonObject> out = new ArrayList<>();
        for (Comment c : page(COMMENTS.stream().filter(x -> x.communityId.equals(p.id)).toList(), r.part("searchCriteria"))) {
            JsonObject o = GSON.toJsonTree(c).getAsJsonObject();
            o.addProperty("likeType", c.likes.contains(v.onlyId) ? 1 : 0);
            o.addProperty("userLike", c.likes.size());
            o.addProperty("commentTimes", c.replies.size());
            o.addProperty("hotType", c == hot ? 1 : 0);
            out.add(o);
        }
        return ok("commentList", out);
    }

    static void check(String content, String img) throws Req.Fail {
        if ((content == null || content.isBlank()) && (img == null || img.isBlank())) {
            throw new Req.Fail(201, "请输入评论内容");
        }
    }

    /** A comment on a post; its author gets a comment notice. */
    static Object saveComment(Req r) throws Req.Fail {
        User v = r.user();
        JsonObject n = r.part("comment");
        Post p = post(s(n, "communityId"));
        check(s(n, "content"), s(n, "imgList"));
        Comment c = new Comment();
        c.id = String.valueOf(Store.nextId());
        c.communityId = p.id;
        c.userId = v.onlyId;
        c.userName = v.userName;
        c.image = v.headImg;
        c.content = s(n, "content");
        c.imgList = s(n, "imgList");
        c.createdTime = Store.now();
        COMMENTS.add(0, c);
        People.notify(p.authorId, v, 3, p.id, c.content, image(p));
        return ok();
    }

    /** A reply to a comment; the comment's author gets a comment notice. */
    static Object saveReply(Req r) throws Req.Fail {
        User v = r.user();
        JsonObject n = r.part("commentReply");
        Comment c = comment(s(n, "commentId"));
        check(s(n, "content"), s(n, "imgList"));
        Reply x = new Reply();
        x.id = String.valueOf(Store.nextId());
        x.userId = v.onlyId;
        x.userName = v.userName;
        x.content = s(n, "content");
        x.imgList = s(n, "imgList");
        x.createdTime = Store.now();
        c.replies.add(x);
        People.notify(c.userId, v, 3, c.communityId, x.content, image(post(c.communityId)));
        return ok();
    }

    /**
     * The upload page's plain post: onlyId names the author, content is {"content","hide"} as
     * JSON, file the pictures [{"imageUrl","hide"}] as JSON, imagePlate the tags.
     */
    static Object publish(Req r) throws Req.Fail {
        JsonObject j = r.json;
        User u = Store.USERS.get(s(j, "onlyId"));
        if (u == null) {
            throw new Req.Fail(401, "请先登录");
        }
        if (u.restricted) {
            throw new Req.Fail(100, "账号已被限制使用");
        }
        Post p = new Post();
        p.textContent = s(j, "content") == null ? null : GSON.fromJson(s(j, "content"), Text.class);
        p.imgList = s(j, "file") == null ? null : GSON.fromJson(s(j, "file"), new TypeToken<List<Img>>() {
        }.getType());
        if ((p.textContent == null || p.textContent.content == null || p.textContent.content.isBlank())
                && (p.imgList == null || p.imgList.isEmpty())) {
            throw new Req.Fail(201, "请输入内容或上传图片");
        }
        if (hidden(p) && coversLeft(u) == 0) {
            throw new Req.Fail(201, "今日隐藏次数已用完");
        }
        add(u, p);
        p.address = s(j, "address");
        p.city = s(j, "city");
        String plate = s(j, "imagePlate");
        p.plate = plate == null || plate.isEmpty() ? null : plate;
        if (d(j, "latitude") != 0 || d(j, "longitude") != 0) {
            p.location = new Loc(d(j, "longitude"), d(j, "latitude"));
        }
        return ok();
    }

    static void add(User u, Post p) {
        p.id = String.valueOf(Store.nextId());
        p.authorId = u.onlyId;
        p.authorName = u.userName;
        p.invitationCode = u.invitationCode;
        p.headImg = u.headImg;
        p.createTime = Store.now();
        if (p.imgList != null) {
            for (Img m : p.imgList) {
                m.id = Store.nextId();
                m.authorId = u.onlyId;
            }
        }
        POSTS.add(0, p);
    }

    /** Publishes a post of this user with this text and these picture URLs; returns its id. */
    public static String post(String onlyId, String text, String... imageUrls) {
        synchronized (Store.class) {
            Post p = new Post();
            p.textContent = new Text();
            p.textContent.content = text;
            p.imgList = imageUrls.length == 0 ? null : new ArrayList<>();
            for (String url : imageUrls) {
                Img m = new Img();
                m.imageUrl = url;
                p.imgList.add(m);
            }
            add(Store.USERS.get(onlyId), p);
            return p.id;
        }
    }

    /** Sets where this post was published (city without "市") and whether its text is hidden. */
    public static void place(String id, String city, boolean hideText) throws Req.Fail {
        synchronized (Store.class) {
            Post p = post(id);
            p.city = city;
            p.textContent.hide = hideText ? 1 : 0;
        }
    }

    /** The complaints made on this post, each {communityId, onlyId, communityType, theme, content}. */
    public static List<String[]> complaints(String communityId) {
        synchronized (Store.class) {
            return COMPLAINTS.stream().filter(c -> c[0].equals(communityId)).toList();
        }
    }

    /** Forgets the community data, People's and Oss's. */
    static void reset() {
        POSTS.clear();
        COMMENTS.clear();
        COMPLAINTS.clear();
        SEARCHES.clear();
        People.reset();
        Oss.reset();
    }
}
